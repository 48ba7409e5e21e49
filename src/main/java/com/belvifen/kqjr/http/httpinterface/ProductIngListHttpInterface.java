/*
 * Shares ProductListBean with ProductDoneListHttpInterface, so one handler can parse replies from
 * both.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.ProductListBean;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.ProductIngList (收益中的产品列表).
 */
public abstract class ProductIngListHttpInterface extends HttpInterface<ProductListBean> {

    /**
     * The only member that separates this class from the finished-products one.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.ProductIngList;
    }

}
