/*
 * Fixes SystemSetting as the reply type. Its sysParamVOs list is what OnLineStringUtil.save stores
 * by code.
 */
package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.SystemSetting;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.systemsetting (系统设置).
 */
public abstract class SystemSettingHttpInterface extends HttpInterface<SystemSetting> {

    /**
     * Only the path changes, and the dialog and toast defaults are kept.
     */
    @Override
    public String getService_URI() {
        return HttpAddress.systemsetting;
    }

}
