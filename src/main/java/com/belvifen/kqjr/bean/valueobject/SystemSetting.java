/*
 * Holds the list parsed from the system-setting reply. OnLineStringUtil.save writes each pair's
 * value under its code in one editor, so when a code appears twice the later entry's value is the
 * one kept.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * System parameters as code/value pairs.
 */
public class SystemSetting {
    private List<SysParamVOsBean> sysParamVOs;

    public List<SysParamVOsBean> getSysParamVOs() {
        return sysParamVOs;
    }

    public void setSysParamVOs(List<SysParamVOsBean> sysParamVOs) {
        this.sysParamVOs = sysParamVOs;
    }

    /**
     * One entry. Its code becomes the preferences key and its value the stored text, so
     * OnLineStringUtil.getString(context, code) returns that value, or null for a code never
     * saved.
     */
    public static class SysParamVOsBean {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
