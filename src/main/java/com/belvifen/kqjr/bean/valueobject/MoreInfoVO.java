package com.belvifen.kqjr.bean.valueobject;

/**
 * An image (path) and the page it links to (redirectUrl).
 */
public class MoreInfoVO {
    private String path;
    private String redirectUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
