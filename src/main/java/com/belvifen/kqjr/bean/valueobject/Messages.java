package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * One page of messages (system or personal).
 */
public class Messages {
    private MessagePageBean messagePage;

    public MessagePageBean getMessagePage() {
        return messagePage;
    }

    public void setMessagePage(MessagePageBean messagePage) {
        this.messagePage = messagePage;
    }

    public static class MessagePageBean {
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

        public static class ContentBean {
            private String title;
            private String content;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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
