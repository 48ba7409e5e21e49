/*
 * Fixes InviteBean as the reply type, resolved through getTClass from any subclass.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.InviteBean;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.inviterecord (邀请记录).
 */
public abstract class InviteRecordHttpInterface extends HttpInterface<InviteBean> {

    /**
     * Overrides the empty base path, which is the only thing this class changes.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.inviterecord;
    }

}
