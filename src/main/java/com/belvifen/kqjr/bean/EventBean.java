package com.belvifen.kqjr.bean;

/**
 * EventBus event carrying the id of the product shown by ProDetailActivity.
 */
public class EventBean {
    private String productId;

    public EventBean(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
