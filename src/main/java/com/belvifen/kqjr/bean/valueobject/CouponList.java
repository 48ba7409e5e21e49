package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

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

    public static class UserRedPacketVOsBean extends PageBean<UserRedPacketVOsBean.ContentBean> {

        /**
         * A coupon held by the user (id, overdueDate, redPacketVO), equal by id.
         */
        public static class ContentBean extends RedPacket.UserRedPacketVOsBean {
        }
    }
}
