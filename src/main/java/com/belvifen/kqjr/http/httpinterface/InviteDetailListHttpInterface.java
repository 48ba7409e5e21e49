/*
 * Binds InviteDetailListBean as the parsed reply, while onResponse and onError stay with the
 * caller's subclass.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.InviteDetailListBean;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.inviterecordlist (被邀请人的投资记录).
 */
public abstract class InviteDetailListHttpInterface extends HttpInterface<InviteDetailListBean> {

    /**
     * The only override here; the base class keeps the progress dialog, the error toast and
     * cancelling enabled.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.inviterecordlist;
    }

}
