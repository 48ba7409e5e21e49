/*
 * Keeps the logged-in user in a local database table, reached through DBUtil. A user counts as
 * logged in when a row has a non-empty access_token. getLoginedUser loads that row into a static
 * cache, and the getters and isLogined read through it. Logging out blanks the tokens on that row,
 * saves it back, drops the cache and posts a UserExitLoginEvent for listeners.
 */
package com.belvifen.kqjr.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.donglang.donglanglc.Application;
import com.belvifen.kqjr.bean.valueobject.Token;
import com.belvifen.kqjr.db.Table_user;
import com.belvifen.kqjr.event.UserExitLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.xutils.db.sqlite.WhereBuilder;

public class UserUtil {
    /**
     * Log output from this class appears under DBUtil's simple name.
     */
    private static final String TAG = DBUtil.class.getSimpleName();

    /**
     * Builds a fresh row from only the user id, phone, head URL and token fields; other fields of
     * the argument are not copied. On any database error it logs, shows a toast and returns false.
     */
    public static boolean SaveAndUpdateUser(Table_user user) {
        boolean dbSuccess = false;
        try {
            Table_user table_user = new Table_user();


            table_user.setHeadUrl(user.getHeadUrl());
            table_user.setPhone(user.getPhone());
            table_user.setUserId(user.getUserId());

            table_user.setAccess_token(user.getAccess_token());
            table_user.setRefresh_token(user.getRefresh_token());
            table_user.setExpires_in(user.getExpires_in());

            // Stamped with the current time on every save, logouts included.
            table_user.setInsert_time(System.currentTimeMillis());
            DBUtil.getDB().saveOrUpdate(table_user);
            dbSuccess = true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
            Toast.makeText(Application.getInstance(), "数据库异常,请删除数据并且重装app.", Toast.LENGTH_SHORT).show();

        }
        return dbSuccess;
    }

    public static Token getToken(Table_user table_user) {
        Token mToken = null;
        try {
            // Parses the userId field as Token JSON; bad or null input leaves the result null.
            mToken = JSON.parseObject(table_user.getUserId(), Token.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mToken;
    }

    public static Table_user getTable_User(String phoneNum) {
        Table_user table_user = null;
        try {
            // When no row has this phone, findFirst yields null. The next line then throws, the
            // exception is caught and logged, and null is returned.
            table_user = DBUtil.getDB().selector(Table_user.class).where(WhereBuilder.b("phone", "=", phoneNum)).findFirst();
            table_user.setUserId(table_user.getUserId());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
        return table_user;
    }

    private static void exitLoginedUser(String phone) {
        Table_user table_user = new Table_user();
        table_user.setUserId("");
        table_user.setPhone(phone);
        SaveAndUpdateUser(table_user);
    }

    public static void exitLoginedUser() {
     // This is the cached object, so blanking its tokens also blanks the cached copy.
     Table_user table_user = getLoginedUser();
        if(table_user!=null){
            table_user.setUserId("");
            table_user.setAccess_token("");
            table_user.setRefresh_token("");
            table_user.setExpires_in("");

             SaveAndUpdateUser(table_user);
        }

        // The cache is dropped and the event posted even when no logged-in user was found.
        table_user_cache = null;
        EventBus.getDefault().post(new UserExitLoginEvent());
    }

    public static String getLoginedUserId() {
        Table_user table_user = getLoginedUser();
        return table_user != null ? table_user.getUserId() : null;
    }
    public static String getLoginedAssetsToken() {
        Table_user table_user = getLoginedUser();
        return table_user != null ? table_user.getAccess_token() : null;
    }
    public static String getRefresh_token() {
        Table_user table_user = getLoginedUser();
        return table_user != null ? table_user.getRefresh_token() : null;
    }
    public static String getLoginedUserHeadUrl() {
        Table_user table_user = getLoginedUser();
        return table_user != null ? table_user.getHeadUrl() : null;
    }
    public static boolean isLogined() {
     Table_user table_user = getLoginedUser();
        // Requires a non-empty access token, not merely an existing row.
        return table_user != null&&!TextUtils.isEmpty(table_user.getAccess_token());
    }
    /**
     * Shared between threads through getLoginedUser, which is the only reader and is synchronized;
     * exitLoginedUser also writes it.
     */
    private static Table_user table_user_cache = null;
    /**
     * A cached user whose token has gone empty is discarded before the query and again after it.
     * The second check catches a row loaded with an empty token, so callers only ever get null or
     * a user with a token.
     */
    public static synchronized Table_user getLoginedUser() {
        if(table_user_cache != null){
            if(TextUtils.isEmpty(table_user_cache.getAccess_token())){
                table_user_cache = null;
            }
        }
        if(table_user_cache == null)
            try {
                table_user_cache = DBUtil.getDB()
                        .selector(Table_user.class)
                        .where(WhereBuilder.b("access_token", "<>",null).and("access_token","<>",""))
                        .findFirst();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, e.toString());
            }
        if(table_user_cache != null){
            if(TextUtils.isEmpty(table_user_cache.getAccess_token())){
                table_user_cache = null;
            }
        }
        return table_user_cache;
    }

}
