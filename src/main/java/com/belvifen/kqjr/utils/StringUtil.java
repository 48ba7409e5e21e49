package com.belvifen.kqjr.utils;

public class StringUtil {

    /**
     * The date part ("yyyy-MM-dd") of a date-time text; null gives "".
     */
    public static String cutTimeOfDate(Object dateTime) {
        if (dateTime == null) {
            return "";
        }
        String s = dateTime.toString();
        return s.length() > 10 ? s.substring(0, 10) : s;
    }
}
