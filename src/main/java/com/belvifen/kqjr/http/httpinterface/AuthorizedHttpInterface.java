/*
 * Fixes AuthorizedBean as the reply type, leaving onResponse and onError to the caller's own
 * subclass.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.AuthorizedBean;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.isauthorized (是否存在授权).
 */
public abstract class AuthorizedHttpInterface extends HttpInterface<AuthorizedBean> {

    /**
     * Overrides the base class's empty path, so the request has its own target.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.isauthorized;
    }

}
