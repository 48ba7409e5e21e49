/*
 * Uses the same reply type as ProductIngListHttpInterface, ProductListBean, so only the path tells
 * the two apart.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.ProductListBean;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.ProductIDoneList (已结束的产品列表).
 */
public abstract class ProductDoneListHttpInterface extends HttpInterface<ProductListBean> {

    /**
     * Swapping this path alone would make the list of running products arrive here instead.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.ProductIDoneList;
    }

}
