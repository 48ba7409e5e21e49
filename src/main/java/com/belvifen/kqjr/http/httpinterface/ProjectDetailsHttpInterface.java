/*
 * Binds ProductDetail as the reply type, which getTClass finds one level above an anonymous
 * caller.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.ProductDetail;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.PrjectDetails (产品详情).
 */
public abstract class ProjectDetailsHttpInterface extends HttpInterface<ProductDetail> {

    /**
     * The only override; onResponse and onError come from each use.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.PrjectDetails;
    }

}
