/*
 * Places plain text on the system clipboard, given either as a string or as a TextView's current
 * text, which the second method reads and hands to the first.
 */
package com.calrenor.paradise.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/**
 * Puts text on the clipboard.
 */
public class CopyButtonLibrary {
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copy(Context context, TextView textView) {
        copy(context, textView.getText().toString());
    }
}
