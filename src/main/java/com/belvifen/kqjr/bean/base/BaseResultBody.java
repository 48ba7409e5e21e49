package com.belvifen.kqjr.bean.base;

/**
 * Envelope read from every reply: code "1" is success, msg is the server's message.
 */
public class BaseResultBody {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
