package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

import java.util.Objects;

/**
 * One page of the image list (path and link of each image).
 */
public class Banner {
    private BasicImageVOPageBean basicImageVOPage;

    public BasicImageVOPageBean getBasicImageVOPage() {
        return basicImageVOPage;
    }

    public void setBasicImageVOPage(BasicImageVOPageBean basicImageVOPage) {
        this.basicImageVOPage = basicImageVOPage;
    }

    public static class BasicImageVOPageBean extends PageBean<BasicImageVOPageBean.ContentBean> {

        /**
         * Equal when path and link are equal (MoreFragment skips images it already holds).
         */
        public static class ContentBean extends MoreInfoVO {
            @Override
            public boolean equals(Object o) {
                if (!(o instanceof ContentBean)) return false;
                ContentBean that = (ContentBean) o;
                return Objects.equals(getPath(), that.getPath())
                        && Objects.equals(getRedirectUrl(), that.getRedirectUrl());
            }

            @Override
            public int hashCode() {
                return Objects.hash(getPath(), getRedirectUrl());
            }
        }
    }
}
