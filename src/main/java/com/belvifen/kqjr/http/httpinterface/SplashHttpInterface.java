/*
 * Fixes Splash as the reply type, leaving the callbacks to the caller.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.Splash;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.SplashImage (启动广告图).
 */
public abstract class SplashHttpInterface extends HttpInterface<Splash> {

    /**
     * Overrides the empty default with the launch-image endpoint.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.SplashImage;
    }

}
