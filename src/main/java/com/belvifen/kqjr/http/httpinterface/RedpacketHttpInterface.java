/*
 * Binds RedPacket as the reply type, which getTClass returns for every subclass of this class.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.RedPacket;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.Redpacket (优惠券/红包流水).
 */
public abstract class RedpacketHttpInterface extends HttpInterface<RedPacket> {

    /**
     * The base path is "", so this override is what gives the request a target.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.Redpacket;
    }

}
