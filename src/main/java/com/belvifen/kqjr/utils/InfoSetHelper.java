package com.belvifen.kqjr.utils;

import android.widget.TextView;

public class InfoSetHelper {

    /**
     * Shows text, or an empty text for null.
     */
    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }
}
