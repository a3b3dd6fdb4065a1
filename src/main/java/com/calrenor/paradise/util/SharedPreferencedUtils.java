/*
 * Reads and writes strings in one private preferences file, keyed by constants such as the user's
 * nickname and avatar.
 */
package com.calrenor.paradise.util;

import android.content.Context;

/**
 * String values kept in the app's shared preferences.
 */
public class SharedPreferencedUtils {
    private static final String FILE_NAME = "paradise";
    public static final String USER_NICKNAME = "user_nickname";
    public static final String USER_AVATAR = "user_avatar";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a getString
        // right after this already returns the new value.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
