/*
 * Row type of table_user in the xUtils database from DBUtil.getDB. It keeps the tokens and profile
 * bits of a login. Since phone is the id and is not generated, a row must get its phone before it
 * is saved, and two rows with the same phone have the same id.
 */
package com.belvifen.kqjr.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The stored login: one row per phone number.
 */
@Table(name = "table_user")
public class Table_user {

    /**
     * autoGen = false means xUtils assigns no key, so the app itself provides the phone as the
     * key.
     */
    @Column(name = "phone", isId = true, autoGen = false)
    private String phone;

    @Column(name = "headUrl")
    private String headUrl;

    @Column(name = "userId")
    private String userId;

    /**
     * Kept beside refresh_token in the same row, so reading one row gives both tokens together.
     */
    @Column(name = "access_token")
    private String access_token;

    @Column(name = "refresh_token")
    private String refresh_token;

    /**
     * Stored as text, not as a number, so any comparison against a time has to parse it first.
     */
    @Column(name = "expires_in")
    private String expires_in;

    /**
     * A long column that nothing here fills, so it reads 0 until setInsert_time is called.
     */
    @Column(name = "insert_time")
    private long insert_time;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }
}
