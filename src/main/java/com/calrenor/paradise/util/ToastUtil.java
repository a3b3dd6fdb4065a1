/*
 * Shows short toasts with a given context, or with the application instance so that callers need
 * no activity.
 */
package com.calrenor.paradise.util;

import android.content.Context;
import android.widget.Toast;

import com.calrenor.paradise.application.MyApplication;

public class ToastUtil {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the toast with the application context.
     */
    public static void showToast(String msg) {
        showToast(MyApplication.getInstance(), msg);
    }
}
