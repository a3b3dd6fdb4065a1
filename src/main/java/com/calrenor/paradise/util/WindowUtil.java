package com.calrenor.paradise.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class WindowUtil {
    /**
     * Shows the popup at the bottom of the activity's window; anchor gives the window token.
     */
    public static void windowDeploy(Activity activity, PopupWindow popupWindow, View anchor) {
        if (activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
