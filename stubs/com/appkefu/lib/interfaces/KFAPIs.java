// Stand-in for KFAPIs of the AppKefu chat SDK (com.appkefu.lib.interfaces), which is not served:
// startChat opens the stand-in chat screen KFChatActivity with the given title.
package com.appkefu.lib.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class KFAPIs {
    /** The callback of the chat screen last opened. */
    static KFCallBack callBack;

    /**
     * key: the chat workgroup or agent; title: the chat screen's title. The other arguments (welcome
     * text, goods display and its texts, ...) are not shown by the stand-in screen.
     */
    public static void startChat(Context context, String key, String title, String greeting,
                                 boolean showGoodsInfo, int goodsMode, String goodsInfo, String goodsCallbackId,
                                 boolean showFaq, boolean forceShowFaq, KFCallBack callBack) {
        KFAPIs.callBack = callBack;
        Intent intent = new Intent(context, KFChatActivity.class)
                .putExtra("key", key)
                .putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
