/*
 * Has the same service path, parameter names and Messages result type as MessageHttpInterface, as
 * a separate abstract base for callers to subclass.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Messages;
import com.belvifen.kqjr.http.HttpInterface;

public abstract class PersonMessageHttpInterface extends HttpInterface<Messages> {
    public static final String size = "size";

    public static final String page = "page";

    @Override
    public String getService_URI() {
        return "/api/user/messages/user";
    }
}
