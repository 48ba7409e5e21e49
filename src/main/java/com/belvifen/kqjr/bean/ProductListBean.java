/*
 * Holds a list of ProductVO from a reply. The list is returned as stored, so callers share it.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.valueobject.ProductVO;

import java.util.List;

/**
 * Products earning income or ended.
 */
public class ProductListBean {
    private List<ProductVO> productVOs;

    public List<ProductVO> getProductVOs() {
        return productVOs;
    }

    public void setProductVOs(List<ProductVO> productVOs) {
        this.productVOs = productVOs;
    }
}
