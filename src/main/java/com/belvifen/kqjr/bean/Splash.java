package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.valueobject.MoreInfoVO;

/**
 * Splash ad: the image's path and its link.
 */
public class Splash {
    private MoreInfoVO initImageVO;

    public MoreInfoVO getInitImageVO() {
        return initImageVO;
    }

    public void setInitImageVO(MoreInfoVO initImageVO) {
        this.initImageVO = initImageVO;
    }
}
