/*
 * Binds OrderRecord as the reply type, leaving onResponse and onError to the caller.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.OrderRecord;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.orderrecordlist (订单记录列表).
 */
public abstract class OrderRecordListHttpInterface extends HttpInterface<OrderRecord> {

    /**
     * Only the path differs from HttpInterface, and every other default is kept.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.orderrecordlist;
    }

}
