/*
 * Carries the investments of one invited user: a total count and one PageBean page of rows. Rows
 * define equals and hashCode by id only, so sets and contains checks treat two rows with the same
 * id as one, whatever their amount or time.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.base.PageBean;

/**
 * Investments of one invited user: their count and one page of them (amounts in fen).
 */
public class InviteDetailListBean {
    /**
     * Count sent by the server. It is independent of investList's content size, which covers only
     * the current page.
     */
    private int totalNum;
    private InvestListBean investList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public InvestListBean getInvestList() {
        return investList;
    }

    public void setInvestList(InvestListBean investList) {
        this.investList = investList;
    }

    public static class InvestListBean extends PageBean<InvestListBean.ContentBean> {

        /**
         * An investment; equal by id, so a page loaded twice adds no rows.
         */
        public static class ContentBean {
            private int id;
            private int orderAmount;
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(int orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            @Override
            public boolean equals(Object o) {
                // Matches only a ContentBean with the same id. Amount and time are ignored, and
                // null or any other type is unequal.
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                // Returns the id itself, so equal rows hash alike and the equals contract holds.
                return id;
            }
        }
    }
}
