package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * One page of the user's coupons of one kind and state.
 */
public class CouponList {
    private UserRedPacketVOsBean userRedPacketVOs;

    public UserRedPacketVOsBean getUserRedPacketVOs() {
        return userRedPacketVOs;
    }

    public void setUserRedPacketVOs(UserRedPacketVOsBean userRedPacketVOs) {
        this.userRedPacketVOs = userRedPacketVOs;
    }

    public static class UserRedPacketVOsBean {
        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * A coupon held by the user (id, overdueDate, redPacketVO), equal by id.
         */
        public static class ContentBean extends RedPacket.UserRedPacketVOsBean {
        }
    }
}
