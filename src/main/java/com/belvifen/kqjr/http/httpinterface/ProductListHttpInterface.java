/*
 * Fixes ProductPageVO as the reply type. Its list items are ProductVOs, which
 * ProductUtil.formatPercent accepts.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.ProductPageVO;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.ProductListA (产品列表, filtered and paged).
 */
public abstract class ProductListHttpInterface extends HttpInterface<ProductPageVO> {

    /**
     * Overrides the empty default, so the paged product endpoint is targeted.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.ProductListA;
    }

}
