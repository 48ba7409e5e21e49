/*
 * Uses NewBaseResultBody as T, which onResponse receives alongside the separate BaseResultBody
 * argument.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.tixian (提现申请).
 */
public abstract class WithdrawlHttpInterface extends HttpInterface<NewBaseResultBody> {

    /**
     * Overrides HttpInterface's empty default path.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.tixian;
    }

}
