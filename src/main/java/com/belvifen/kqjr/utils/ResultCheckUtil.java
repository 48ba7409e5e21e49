/*
 * Interprets a server response body by its code, turned into a string, where "1" means success.
 * The boolean overloads pass through to the string ones and compare the result with "1". For a
 * failure, the Context variant can only show the server message as a toast. The BaseActivity
 * variant can do more: it can end the login session, show toasts for specific codes and open a
 * dialog. Because BaseActivity is a Context subtype, a null literal or a BaseActivity argument
 * resolves to the BaseActivity variant.
 */
package com.belvifen.kqjr.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.bean.base.BaseResultBody;
import com.belvifen.kqjr.widget.dialog.CommonDialog;

public class ResultCheckUtil {
    public static boolean check(BaseResultBody baseResultBody, boolean showToast) {
        // The null literal selects the BaseActivity overload, so a "9998" code still logs the user
        // out even though no UI is shown.
        return check(null, baseResultBody, showToast).equals("1");
    }

    public static boolean check(@Nullable Context context, BaseResultBody baseResultBody) {
        return check(context, baseResultBody, true).equals("1");
    }

    public static boolean check(@Nullable BaseActivity context, BaseResultBody baseResultBody) {
        return check(context, baseResultBody, true).equals("1");
    }
    /**
     * The toast appears only when all three hold: the code is not "1", showToast is true and
     * context is non-null.
     */
    public static String check(@Nullable Context context, BaseResultBody baseResultBody, boolean showToast) {
        String code = baseResultBody.getCode() + "";
        if (!code.equals("1")) {
            if (showToast) {
                if (context != null) {
                    Toast.makeText(context, baseResultBody.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        return code;
    }

    public static String check(@Nullable BaseActivity context, BaseResultBody baseResultBody, boolean showToast) {
        String code = baseResultBody.getCode() + "";
        if (!code.equals("1")) {
            String msg = baseResultBody.getMsg();
            // "9998" always clears the stored login, context or not. With a context it also
            // replaces msg with the please-login-again text, so the dialog below shows that text.
            if(code.equals("9998")){
                UserUtil.exitLoginedUser();
                if (context != null) {
                    msg = context.getResources().getString(R.string.please_login_again);
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
            // Shown whether or not showToast is set, and it can appear together with the dialog.
            if (code.equals("400") && context != null) {
                Toast.makeText(context, "账号和密码不匹配,请重新输入!", Toast.LENGTH_SHORT).show();
            }
            if (showToast) {
                if (context != null) {
                    showDialog(context, msg);
                }
            }
        }
        return code;
    }

    /**
     * Opens a one-button message dialog through the activity's support fragment manager.
     */
    public static void showDialog(AppCompatActivity context, String msg) {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.setMessage(msg)
                .setButtonCenterText("确定")
                .show(context.getSupportFragmentManager(), CommonDialog.TAG);
    }
}
