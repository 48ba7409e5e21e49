/*
 * Background thread that writes a drawable resource as a PNG file named dldesktop.png at the root
 * of external storage. The file is written only if it does not already exist, so a later run with
 * a different drawableId keeps the old image.
 */
package com.belvifen.kqjr.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;

public class WriteShareIconToSDCard extends Thread {
    private Activity mActivity;
    private int drawableId;
    private Handler handler;

    public WriteShareIconToSDCard(Activity activity, int drawableId) {
        this.mActivity = activity;
        this.drawableId = drawableId;
    }
    public WriteShareIconToSDCard(Activity activity, int drawableId, Handler handler) {
        this.mActivity = activity;
        this.drawableId = drawableId;
        this.handler = handler;
    }

    @Override
    public void run() {
        FileOutputStream fos = null;
        File file = new File(Environment.getExternalStorageDirectory(), "dldesktop.png");
		try {
			// An existing file, even one left from another drawable, is left untouched.
			if(!file.exists()) {
			    //创建文件
			    file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(mActivity.getResources(),
                    drawableId);
				fos = new FileOutputStream(file);
				/**把位图的压缩信息写入到一个指定的输出流中*/
				pic.compress(Bitmap.CompressFormat.PNG, 100,fos);
				fos.flush();
				fos.close();
            }

        } catch (Throwable t) {
            // Any failure is only printed; the caller is never told. The stream is closed and the
            // unfinished file removed, so that a later run writes it again.
            t.printStackTrace();
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            file.delete();
        }
    }
}
