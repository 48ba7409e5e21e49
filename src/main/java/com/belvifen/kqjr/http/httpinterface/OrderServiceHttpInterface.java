package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.ServiceBean;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.service (签约; the reply text is the contract URL).
 */
public abstract class OrderServiceHttpInterface extends HttpInterface<ServiceBean> {

    @Override
    public String getService_URI() {
        return HttpAddress.service;
    }

}
