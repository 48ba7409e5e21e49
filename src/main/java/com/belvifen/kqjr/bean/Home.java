/*
 * Holds the home page reply: a list of banner images with their links and a list of products. Both
 * lists stay null until set and are returned as stored.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.valueobject.MoreInfoVO;
import com.belvifen.kqjr.bean.valueobject.ProductVO;

import java.util.List;

/**
 * Home page: banners and the products shown on it.
 */
public class Home {
    private List<MoreInfoVO> bannerVOs;
    private List<ProductVO> productVOs;

    public List<MoreInfoVO> getBannerVOs() {
        return bannerVOs;
    }

    public void setBannerVOs(List<MoreInfoVO> bannerVOs) {
        this.bannerVOs = bannerVOs;
    }

    public List<ProductVO> getProductVOs() {
        return productVOs;
    }

    public void setProductVOs(List<ProductVO> productVOs) {
        this.productVOs = productVOs;
    }
}
