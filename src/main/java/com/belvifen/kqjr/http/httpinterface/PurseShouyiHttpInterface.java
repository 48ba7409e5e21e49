/*
 * Fixes PurseShouyi as the reply type, leaving the callbacks to each caller's subclass.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.PurseShouyi;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.mypurse (我的钱包).
 */
public abstract class PurseShouyiHttpInterface extends HttpInterface<PurseShouyi> {

    /**
     * Overrides the empty base path with the wallet endpoint.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.mypurse;
    }

}
