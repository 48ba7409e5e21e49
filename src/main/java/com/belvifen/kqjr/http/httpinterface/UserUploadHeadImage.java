/*
 * Binds UserHeadImage as the reply type. HttpInterface's fileInput field, set with setFileInput,
 * holds a PostFormBuilder.FileInput.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.UserHeadImage;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.AccountHeaderImage (更改头像 (multipart, file "uploadfile")).
 */
public abstract class UserUploadHeadImage extends HttpInterface<UserHeadImage> {

    /**
     * The only override; callers supply onResponse and onError.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.AccountHeaderImage;
    }

}
