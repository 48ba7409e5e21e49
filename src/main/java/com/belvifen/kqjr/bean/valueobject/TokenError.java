package com.belvifen.kqjr.bean.valueobject;

/**
 * Error body of a refused token: "invalid_token" or "invalid_grant".
 */
public class TokenError {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
