package com.calrenor.paradise.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.calrenor.paradise.R;

/**
 * The loading dialog of BaseActivity: a spinner.
 */
public class DialogLoadingProgress extends Dialog {
    public DialogLoadingProgress(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
    }
}
