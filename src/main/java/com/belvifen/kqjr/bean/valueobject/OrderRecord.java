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
            private int id;
            private int orderAmount;
            private String createTime;
            private UserVOBean userVO;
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
                return o instanceof ContentBean && ((ContentBean) o).id == id;
            }

            @Override
            public int hashCode() {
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

            public static class ProductVOBean {
                private String name;
                private double rate;
                private double platformAddRate;
                private int deadline;
                private String shelveDate;
                private String endDate;
                private ProductBorrowVOBean productBorrowVO;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public double getRate() {
                    return rate;
                }

                public void setRate(double rate) {
                    this.rate = rate;
                }

                public double getPlatformAddRate() {
                    return platformAddRate;
                }

                public void setPlatformAddRate(double platformAddRate) {
                    this.platformAddRate = platformAddRate;
                }

                public int getDeadline() {
                    return deadline;
                }

                public void setDeadline(int deadline) {
                    this.deadline = deadline;
                }

                public String getShelveDate() {
                    return shelveDate;
                }

                public void setShelveDate(String shelveDate) {
                    this.shelveDate = shelveDate;
                }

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
