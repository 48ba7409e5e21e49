package com.belvifen.kqjr.bean.valueobject;

/**
 * Reply that carries only its result code (1 = success).
 */
public class NewBaseResultBody {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "NewBaseResultBody{code=" + code + "}";
    }
}
