/*
 * Describes the messages request on the path without the user suffix, with size and page parameter
 * names and Messages as the result type.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.Messages;
import com.belvifen.kqjr.http.HttpInterface;

public abstract class SystemMessageHttpInterface extends HttpInterface<Messages> {
    public static final String size = "size";

    public static final String page = "page";

    @Override
    public String getService_URI() {
        return "/api/user/messages";
    }

}
