package com.belvifen.kqjr.utils;

import com.belvifen.kqjr.http.HttpAddress;

public class ImageUrlLinkUtil {

    /**
     * An absolute URL is returned as it is; a path on the server is put after HttpAddress.BaseServer,
     * e.g. "/upload/a.png" → "http://api-app.lender.example/upload/a.png". Null gives "".
     */
    public static String addWithUrl(String url) {
        if (url == null) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return HttpAddress.BaseServer + (url.startsWith("/") ? url.substring(1) : url);
    }
}
