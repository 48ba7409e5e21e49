/*
 * Checks login form input as a chain. Each check returns this instance when the input passes. When
 * it fails, the check returns null and, if enableToast is set, shows a localized toast. A caller
 * can therefore write with(ctx).checkPhone(p).checkPassWordLength(w).complete(cb): the first
 * failing check returns null, so the next chained call throws a NullPointerException that the
 * caller has to catch.
 */
package com.belvifen.kqjr.utils;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.Toast;

import com.donglang.donglanglc.R;

public class LoginCheckUtil {
    Context context;
    /**
     * Only decides whether a toast is shown; a failed check returns null either way.
     */
    boolean enableToast = true;
    private static final int Max_length = 20;
    private static final int Min_length = 6;

    public LoginCheckUtil(Context context) {
        this.context = context;
    }

    public LoginCheckUtil(Context context, boolean enableToast) {
        this.context = context;
        this.enableToast = enableToast;
    }

    public static LoginCheckUtil with(Context context, boolean toast) {
        return new LoginCheckUtil(context, toast);
    }

    public static LoginCheckUtil with(Context context) {
        return new LoginCheckUtil(context);
    }

    public void setEnableToast(boolean enableToast) {
        this.enableToast = enableToast;
    }

    public boolean isEnableToast() {
        return enableToast;
    }

    //    检测密码长度
    public LoginCheckUtil checkPassWordLength(String passwords) throws Exception {
        // The allowed length is 6 to 20 characters inclusive, so 5 or 21 characters fail and 6
        // passes. A null password throws a NullPointerException here.
        if (passwords.length() > Max_length || passwords.length() < Min_length) {
            if (enableToast)
                Toast.makeText(context, context.getResources().getString(R.string.password_length_not_true), Toast.LENGTH_SHORT).show();
            return null;
        }
        return this;
    }

    //    检测手机号码
    public LoginCheckUtil checkPhone(String phone) throws Exception {
        // Only the length is tested: exactly 11 characters passes, whatever the characters are,
        // and null throws a NullPointerException.
        if (phone.length() != 11) {
            if (enableToast)
                Toast.makeText(context, context.getResources().getString(R.string.phone_length_not11), Toast.LENGTH_SHORT).show();
            return null;
        }
        return this;
    }

    public LoginCheckUtil checkCode(String code) throws Exception {
        // Null counts as empty, so both null and "" fail and any one character passes.
        if ((code == null ? "" : code).length() <= 0) {
            if (enableToast)
                Toast.makeText(context, context.getResources().getString(R.string.code_not_input), Toast.LENGTH_SHORT).show();
            return null;
        }
        return this;
    }

    //    检测密码输入是否相同
    public LoginCheckUtil checkPassWordSame(String oldstr, String newstr) throws Exception {
        // Null on either side is treated as "", so null and "" count as the same.
        if (!(oldstr == null ? "" : oldstr).equals(newstr == null ? "" : newstr)) {
            if (enableToast)
                Toast.makeText(context, context.getResources().getString(R.string.code_not_same), Toast.LENGTH_SHORT).show();
            return null;
        }
        return this;
    }

 //    检验 CheckBox
    public LoginCheckUtil checkCheckBox(CheckBox box) {
        // A null box fails silently, returning null with no toast.
        if (box != null) {
            if (box.isChecked()) {
                return this;
            } else {
                if (enableToast) Toast.makeText(context, context.getString(R.string.please_check_box), Toast.LENGTH_SHORT).show();
            }
        }
        return null;
    }

    /**
     * Runs the callback only if it is non-null; earlier results are not rechecked, since a failed
     * chain never reaches this call.
     */
    public void complete(Complete complete) throws Exception {
        if (complete != null) complete.complete();
    }

    public interface Complete {
        void complete();
    }
}
