// Stand-in for ShareSDK of the ShareSDK library (cn.sharesdk.framework), which is not served:
// sharing goes through Android's own share chooser (see OnekeyShare), which needs no set-up.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
