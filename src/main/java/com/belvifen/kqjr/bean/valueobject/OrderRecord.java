/*
 * Models one page of the user's orders. OrderFormVOsBean takes totalPages and content from
 * PageBean. Each ContentBean row nests the buyer as UserVOBean and the product as ProductVOBean,
 * which extends ProductVO with an end date and a borrow reference. Rows compare by id alone, so
 * two rows with the same id count as one in sets and list lookups.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

/**
 * One page of the user's orders. Amounts in fen, rates as fractions, dates as strings.
 */
public class OrderRecord {
    private OrderFormVOsBean orderFormVOs;

    public OrderFormVOsBean getOrderFormVOs() {
        return orderFormVOs;
    }

    public void setOrderFormVOs(OrderFormVOsBean orderFormVOs) {
        this.orderFormVOs = orderFormVOs;
    }

    public static class OrderFormVOsBean extends PageBean<OrderFormVOsBean.ContentBean> {

        /**
         * An order; equal by id, so a page loaded twice adds no rows.
         */
        public static class ContentBean {
            /**
             * Identity of the order; equals and hashCode use only this field.
             */
            private int id;
            private int orderAmount;
            private String createTime;
            /**
             * Buyer's real name and phone, both plain strings.
             */
            private UserVOBean userVO;
            /**
             * Declared as ProductVOBean, so endDate and borrowId are read from here, and every
             * ProductVO field comes with it.
             */
            private ProductVOBean productVO;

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

            public UserVOBean getUserVO() {
                return userVO;
            }

            public void setUserVO(UserVOBean userVO) {
                this.userVO = userVO;
            }

            public ProductVOBean getProductVO() {
                return productVO;
            }

            public void setProductVO(ProductVOBean productVO) {
                this.productVO = productVO;
            }

            @Override
            public boolean equals(Object o) {
                // Only a ContentBean with an equal id matches. Null and other types are unequal,
                // and amount, time and the nested objects are not compared.
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
                // The id itself is the hash, consistent with equals.
                return id;
            }

            public static class UserVOBean {
                private String realname;
                private String phone;

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }

            /**
             * The ordered product: a ProductVO with its end date and borrow.
             */
            public static class ProductVOBean extends ProductVO {
                /**
                 * End date as a string, separate from ProductVO's payBackDate and unshelveDate;
                 * nothing here parses it.
                 */
                private String endDate;
                /**
                 * Nested holder of the borrow id; it stays null until set.
                 */
                private ProductBorrowVOBean productBorrowVO;

                public String getEndDate() {
                    return endDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public ProductBorrowVOBean getProductBorrowVO() {
                    return productBorrowVO;
                }

                public void setProductBorrowVO(ProductBorrowVOBean productBorrowVO) {
                    this.productBorrowVO = productBorrowVO;
                }
            }

            /**
             * Holds only borrowId, kept as text rather than a number.
             */
            public static class ProductBorrowVOBean {
                private String borrowId;

                public String getBorrowId() {
                    return borrowId;
                }

                public void setBorrowId(String borrowId) {
                    this.borrowId = borrowId;
                }
            }
        }
    }
}
