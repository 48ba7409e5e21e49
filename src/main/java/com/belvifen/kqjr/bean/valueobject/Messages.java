/*
 * Models one page of messages. MessagePageBean inherits totalPages and the content list from
 * PageBean, and each ContentBean row holds a title, body text and creation time as strings.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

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

    public static class MessagePageBean extends PageBean<MessagePageBean.ContentBean> {

        /**
         * Rows do not override equals, so unlike the order and coupon rows they compare by
         * identity, and createTime is not parsed here.
         */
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
