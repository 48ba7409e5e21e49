// Stand-in for KFCallBack of the AppKefu chat SDK (com.appkefu.lib.interfaces), which is not served:
// the app's hooks into the chat screen (see KFChatActivity for the ones it calls).
package com.appkefu.lib.interfaces;

public interface KFCallBack {
    Boolean useTopRightBtnDefaultAction();

    void OnChatActivityTopRightButtonClicked();

    void OnECGoodsImageViewClicked(String imageViewURL);

    void OnECGoodsTitleDetailClicked(String titleDetailString);

    void OnECGoodsPriceClicked(String priceString);

    void OnFaqButtonClicked();

    Boolean userSelfFaqAction();

    void OnEcGoodsInfoClicked(String callbackId);
}
