/*
 * Sends the red packet list request to an openapi path rather than an api one, naming its userId,
 * productId and page parameters, with RedPacket as the result type.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.RedPacket;
import com.belvifen.kqjr.http.HttpInterface;

public abstract class RedpacketListInterface extends HttpInterface<RedPacket> {

    public static final String userId = "userId";
    public static final String productId = "productId";
    public static final String page = "page";

    @Override
    public String getService_URI() {
        return "/openapi/redpacket/canuse/list";
    }
}
