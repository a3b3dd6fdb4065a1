package com.calrenor.paradise.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that MainActivity only declares a field of.
 */
public class DialogNewAndSpeed extends Dialog {
    public DialogNewAndSpeed(Context context) {
        super(context);
    }
}
