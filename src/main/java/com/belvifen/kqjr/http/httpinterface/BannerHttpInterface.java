/*
 * Describes the banner image request: its service path, the size and index parameter names, and
 * Banner as the parsed result type.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Banner;
import com.belvifen.kqjr.http.HttpInterface;

public abstract class BannerHttpInterface extends HttpInterface<Banner> {
    public static final String size = "size";

    public static final String index = "index";

    @Override
    public String getService_URI() {
        return "/api/image/fund";
    }

}
