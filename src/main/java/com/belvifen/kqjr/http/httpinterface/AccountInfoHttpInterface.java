/*
 * Binds UserVOAndpPropetryVO as the reply type, while each caller's own subclass still implements
 * onResponse and onError.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.UserVOAndpPropetryVO;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.UserInfo (用户基本信息与资产).
 */
public abstract class AccountInfoHttpInterface extends HttpInterface<UserVOAndpPropetryVO> {

    /**
     * For an anonymous subclass, getTClass skips this raw superclass and reads the type argument
     * here.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.UserInfo;
    }

}
