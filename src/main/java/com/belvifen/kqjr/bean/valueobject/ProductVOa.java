package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * One page of the product list.
 */
public class ProductVOa {
    private InvestmentPageVOBean investmentPageVO;

    public InvestmentPageVOBean getInvestmentPageVO() {
        return investmentPageVO;
    }

    public void setInvestmentPageVO(InvestmentPageVOBean investmentPageVO) {
        this.investmentPageVO = investmentPageVO;
    }

    public static class InvestmentPageVOBean {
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
