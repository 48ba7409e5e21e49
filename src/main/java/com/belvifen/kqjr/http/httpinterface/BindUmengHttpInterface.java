/*
 * Sends the Umeng binding request to the path in HttpAddress.bindUmeng, names its userId parameter
 * and parses the reply as NewBaseResultBody.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.NewBaseResultBody;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

public abstract class BindUmengHttpInterface extends HttpInterface<NewBaseResultBody> {

    public static final String userId = "userId";

    @Override
    public String getService_URI() {
        return HttpAddress.bindUmeng;
    }

}
