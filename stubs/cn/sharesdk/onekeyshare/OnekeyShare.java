// Stand-in for OnekeyShare of the ShareSDK library (cn.sharesdk.onekeyshare), which is not served:
// show() hands title, text and link (and the image file, if it exists) to Android's share chooser.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class OnekeyShare {
    private String title;
    private String text;
    private String url;
    private String imagePath;

    /** The chooser lists the installed apps; there is no login or platform list to change. */
    public void disableSSOWhenAuthorize() {
    }

    public void addHiddenPlatform(String platform) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        if (url == null) {
            url = titleUrl;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        StringBuilder body = new StringBuilder();
        if (text != null) {
            body.append(text);
        }
        if (url != null) {
            body.append(body.length() > 0 ? "\n" : "").append(url);
        }
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        File image = imagePath == null ? null : new File(imagePath);
        if (image != null && image.isFile()) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
        } else {
            send.setType("text/plain");
        }
        context.startActivity(Intent.createChooser(send, title));
    }
}
