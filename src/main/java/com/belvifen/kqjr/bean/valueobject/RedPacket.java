/*
 * Holds the list of coupons from a reply. Each UserRedPacketVOsBean pairs the user's coupon id and
 * expiry with the coupon's RedPacketVO. CouponList's rows extend this type, so they inherit its
 * id-based equality.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * Coupons of the user usable for a product.
 */
public class RedPacket {
    private List<UserRedPacketVOsBean> userRedPacketVOs;

    public List<UserRedPacketVOsBean> getUserRedPacketVOs() {
        return userRedPacketVOs;
    }

    public void setUserRedPacketVOs(List<UserRedPacketVOsBean> userRedPacketVOs) {
        this.userRedPacketVOs = userRedPacketVOs;
    }

    /**
     * A coupon held by the user; equal by id, so a page loaded twice adds no rows.
     */
    public static class UserRedPacketVOsBean {
        private int id;
        /**
         * Expiry as a string from the reply; it is not parsed or checked against the current date
         * here.
         */
        private String overdueDate;
        private RedPacketVO redPacketVO;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOverdueDate() {
            return overdueDate;
        }

        public void setOverdueDate(String overdueDate) {
            this.overdueDate = overdueDate;
        }

        public RedPacketVO getRedPacketVO() {
            return redPacketVO;
        }

        public void setRedPacketVO(RedPacketVO redPacketVO) {
            this.redPacketVO = redPacketVO;
        }

        @Override
        public boolean equals(Object o) {
            // Matches any UserRedPacketVOsBean with the same id, subclasses included. Null and
            // other types are unequal, and overdueDate and redPacketVO are ignored.
            return o instanceof UserRedPacketVOsBean && ((UserRedPacketVOsBean) o).id == id;
        }

        @Override
        public int hashCode() {
            // The id is the hash, matching equals.
            return id;
        }
    }
}
