/*
 * Builds the app's web page URLs by appending fixed paths to H5Server.
 */
package com.belvifen.kqjr.http;

public class H5Address {

    public static final String H5Server = "http://api-static.lender.example";
    public static final String ABOUTUS_URL = H5Server + "/about/index.html";
    public static final String Register_url = H5Server + "/agreement/register.html";
    public static final String COUPONRULES_URL = H5Server + "/coupon/index.html";
    public static final String XIANE_URL = H5Server + "/explain/index.html";
    public static final String INVITE_URL = H5Server + "/carousel/app/invite/index.html";
    //红包详情页地址，后接红包 id
    private static final String redpacketdetails = H5Server + "/app/redpacketdetails.html?id=";

    /**
     * Appends id unencoded to the query string, so id must already be URL-safe; id "42" gives
     * H5Server + "/app/redpacketdetails.html?id=42".
     */
    public static String getRedpacketdetails(String id) {
        return redpacketdetails + id;
    }
}
