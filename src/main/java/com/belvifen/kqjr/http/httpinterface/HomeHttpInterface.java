/*
 * Fixes Home as the reply type, and getTClass finds it one superclass up from an anonymous caller.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.Home;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.Home (首页产品与广告).
 */
public abstract class HomeHttpInterface extends HttpInterface<Home> {

    /**
     * Replaces HttpInterface's empty default path.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.Home;
    }

}
