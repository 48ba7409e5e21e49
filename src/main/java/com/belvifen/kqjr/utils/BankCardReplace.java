package com.belvifen.kqjr.utils;

public class BankCardReplace {

    /**
     * Keeps the first keepStart and last keepEnd characters and stars the rest, e.g.
     * ("13800000001", 3, 4) → "138****0001". Too short a text is returned as it is.
     */
    public static String getStarString(String content, int keepStart, int keepEnd) {
        if (content == null || content.length() <= keepStart + keepEnd) {
            return content;
        }
        StringBuilder sb = new StringBuilder(content.substring(0, keepStart));
        for (int i = keepStart; i < content.length() - keepEnd; i++) {
            sb.append('*');
        }
        sb.append(content.substring(content.length() - keepEnd));
        return sb.toString();
    }
}
