package com.belvifen.kqjr.bean.valueobject;

/**
 * Authorization check: isAuthorized "1" = authorized, "2" = authorization still needed.
 */
public class AuthorizedBean {
    private String isAuthorized;

    public String getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(String isAuthorized) {
        this.isAuthorized = isAuthorized;
    }
}
