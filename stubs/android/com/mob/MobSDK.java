/*
 * Stand-in for the share SDK (cn.sharesdk / com.mob), a social share service that can not be had
 * here: a plain share that hands the customised ShareParams to the callback and reports the
 * outcome to the PlatformActionListener.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    /**
     * Called once at the app's start with the application context.
     */
    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
