/*
 * Loads an image URI into a Fresco drawee view through setImageURI.
 */
package com.android.baselibrary.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoHelper {

    public static void loadImage(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }
}
