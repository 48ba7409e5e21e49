/*
 * Models the invite reply: a reward total as an int and one page of invited users. The page
 * inherits totalPages and content from PageBean and adds its own total.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.base.PageBean;

/**
 * Invite summary: the reward (fen) and one page of the users invited.
 */
public class InviteBean {
    private int totalRewardAmount;
    private BeInvitedUserPageBean beInvitedUserPage;

    public int getTotalRewardAmount() {
        return totalRewardAmount;
    }

    public void setTotalRewardAmount(int totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }

    public BeInvitedUserPageBean getBeInvitedUserPage() {
        return beInvitedUserPage;
    }

    public void setBeInvitedUserPage(BeInvitedUserPageBean beInvitedUserPage) {
        this.beInvitedUserPage = beInvitedUserPage;
    }

    /**
     * Adds total on top of PageBean's totalPages and content rows.
     */
    public static class BeInvitedUserPageBean extends PageBean<BeInvitedUserPageBean.ContentBean> {
        /**
         * Count of invited users as sent in the reply. It is not derived from content's size,
         * which covers only the rows of the current page.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * An invited user: his id (for his investments), phone and register time.
         */
        public static class ContentBean {
            /**
             * Int id of the invited user, kept apart from phone and createTime, which are plain
             * strings left unparsed here.
             */
            private int beInvitedUserId;
            private String phone;
            private String createTime;

            public int getBeInvitedUserId() {
                return beInvitedUserId;
            }

            public void setBeInvitedUserId(int beInvitedUserId) {
                this.beInvitedUserId = beInvitedUserId;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
