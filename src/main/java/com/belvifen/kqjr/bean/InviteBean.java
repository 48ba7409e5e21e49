package com.belvifen.kqjr.bean;

import java.util.List;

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

    public static class BeInvitedUserPageBean {
        private int totalPages;
        private int total;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * An invited user: his id (for his investments), phone and register time.
         */
        public static class ContentBean {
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
