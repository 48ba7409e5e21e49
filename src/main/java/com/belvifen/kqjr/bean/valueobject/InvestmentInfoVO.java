/*
 * Wraps one list of investment records for a product. Unlike the paged replies built on PageBean,
 * InvestmentPageVOBean has no totalPages and exposes its rows as a public field.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * Investment records of one product: who invested (phone), how much (fen) and when.
 */
public class InvestmentInfoVO {
    private InvestmentPageVOBean investmentPageVO;

    public InvestmentPageVOBean getInvestmentPageVO() {
        return investmentPageVO;
    }

    public void setInvestmentPageVO(InvestmentPageVOBean investmentPageVO) {
        this.investmentPageVO = investmentPageVO;
    }

    public static class InvestmentPageVOBean {
        /**
         * Public and without accessors, so callers read it directly. It is null until filled, so
         * readers need to check it before iterating.
         */
        public List<ContentBean> content;

        public static class ContentBean {
            private String phone;
            private int orderAmount;
            private String createTime;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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
        }
    }
}
