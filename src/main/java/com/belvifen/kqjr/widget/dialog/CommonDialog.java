/*
 * Builds an AlertDialog from the message and button text stored by the chained setters, so those
 * must be called before the dialog is created. The positive button gets no listener, so tapping it
 * does nothing but dismiss. TAG is a plain string for callers.
 */
package com.belvifen.kqjr.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Dialog with one message and one button; the button closes it.
 */
public class CommonDialog extends DialogFragment {
    public static String TAG = "CommonDialog";

    private String message;
    private String buttonCenterText;

    public CommonDialog() {
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setButtonCenterText(String buttonCenterText) {
        this.buttonCenterText = buttonCenterText;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(buttonCenterText, null)
                .create();
    }
}
