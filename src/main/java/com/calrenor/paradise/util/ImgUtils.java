/*
 * Fetches an image from a URL on a new thread and writes a bitmap as a JPEG into the shared
 * Pictures folder. The two methods are independent, so a caller can pass the bitmap from
 * getBitmap's callback on to saveImageToGallery.
 */
package com.calrenor.paradise.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImgUtils {
    /**
     * Downloads the image off the main thread; the callback gets null when that fails. It runs on
     * the download thread.
     */
    public static void getBitmap(String url, CallBack callBack) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This call sits outside the try, so the callback fires exactly once whether the
            // download succeeded, threw or decoded to null.
            callBack.callBack(bitmap);
        }).start();
    }

    /**
     * Writes the bitmap as a JPEG into the public pictures folder and tells the media scanner.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // The name carries the current time in milliseconds, so saves made at different
        // milliseconds never share a file.
        File file = new File(dir, "invite_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The scan request goes out only after the stream has closed, so the scanner sees the
        // finished file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    public interface CallBack {
        void callBack(Bitmap bitmap);
    }
}
