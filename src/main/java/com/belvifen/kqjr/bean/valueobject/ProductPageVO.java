package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

/**
 * One page of the product list.
 */
public class ProductPageVO {
    private InvestmentPageVOBean investmentPageVO;

    public InvestmentPageVOBean getInvestmentPageVO() {
        return investmentPageVO;
    }

    public void setInvestmentPageVO(InvestmentPageVOBean investmentPageVO) {
        this.investmentPageVO = investmentPageVO;
    }

    public static class InvestmentPageVOBean extends PageBean<InvestmentPageVOBean.ContentBean> {

        /**
         * A product of the list, with the same JSON names as ProductVO (its JSON is read back as a
         * ProductVO by ProDetailActivity). Equal by id, so a page loaded twice adds no rows.
         */
        public static class ContentBean extends ProductVO {
            @Override
            public boolean equals(Object o) {
                return o instanceof ContentBean && ((ContentBean) o).getId() == getId();
            }

            @Override
            public int hashCode() {
                return getId();
            }
        }
    }
}
