/*
 * Wraps the single ProductVO of a product detail reply; productVO stays null until set.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.valueobject.ProductVO;

/**
 * Product details reply.
 */
public class ProductDetail {
    private ProductVO productVO;

    public ProductVO getProductVO() {
        return productVO;
    }

    public void setProductVO(ProductVO productVO) {
        this.productVO = productVO;
    }
}
