/*
 * Pairs the path with BankList, which getTClass returns for any subclass of this class.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.BankList;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.bankcardlist (已绑定银行卡列表).
 */
public abstract class BankCardListHttpInterface extends HttpInterface<BankList> {

    /**
     * Still abstract, so each use must implement onResponse and onError.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.bankcardlist;
    }

}
