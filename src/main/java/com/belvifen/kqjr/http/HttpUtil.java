/*
 * Sends the app's form POSTs through OkHttpUtils. Both post overloads wrap the param and handler
 * in a BaseRequestCallBack and pass it to executePostOkHttp. That method takes the URL, form
 * params, an optional file and the cancel policy from the callback, and adds bearer token, client
 * type and push device id headers.
 */
package com.belvifen.kqjr.http;

import android.content.Context;

import com.android.baselibrary.AbsActivity;
import com.android.baselibrary.callback.BaseProgressCallBack;
import com.donglang.donglanglc.Application;
import com.umeng.message.PushAgent;
import com.belvifen.kqjr.activity.baseactivity.BaseActivity;
import com.belvifen.kqjr.http.basecallback.BaseDownLoadCallBack;
import com.belvifen.kqjr.http.basecallback.BaseRequestCallBack;
import com.belvifen.kqjr.utils.UserUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class HttpUtil {
  /**
   * A null context drops the request silently, and httpInterface is never called.
   */
  public static void post(Context activity, HttpParam param, HttpInterface httpInterface) {
    if (activity == null) {
      return;
    }
    executePostOkHttp(activity, new BaseRequestCallBack(activity, param, httpInterface));
  }

  public static void post(AbsActivity activity, HttpParam param, HttpInterface httpInterface) {
    if (activity == null) {
      return;
    }

    executePostOkHttp(activity, new BaseRequestCallBack(activity, param, httpInterface));
  }

  //下载文件
  public static void postDownLoad(BaseActivity baseActivity, String url,
      BaseDownLoadCallBack downLoadbCallBack) {

    // Tagged with the activity so it can be cancelled by that tag; no Authorization or device
    // headers are sent.
    OkHttpUtils.get()
        .url(url)
        .tag(baseActivity)
        .build()
        .execute(downLoadbCallBack);
  }

  private static void executePostOkHttp(Object context, BaseProgressCallBack callBack) {
    PostFormBuilder postFormBuilder = OkHttpUtils.post()
        .url(callBack.build_url());

    // The token is read as each request is built, so a token saved by updateOAuthToken applies to
    // the next post.
    postFormBuilder
        .addHeader("Authorization", "Bearer " + UserUtil.getLoginedAssetsToken())
        .addHeader("clientType", "2")
        .addHeader("deviceToken",
            PushAgent.getInstance(Application.getInstance())
                .getRegistrationId())
        .params(callBack.build_params());

    // Only callbacks that opt in are tagged, so only they are affected when requests are cancelled
    // by that context.
    if (callBack.isFollowActivityCancel() && context != null) {
      postFormBuilder.tag(context) //tag 和activity绑定
      ;
    }
    // At most one file is attached, under the key and filename from the callback's FileInput.
    if (callBack.getUploadFileInput() != null) {
      PostFormBuilder.FileInput fileinput = callBack.getUploadFileInput();
      postFormBuilder.addFile(fileinput.key, fileinput.filename, fileinput.file);
    }
    postFormBuilder.build().execute(callBack);
  }
}
