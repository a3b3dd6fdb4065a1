/*
 * Displays a poster loaded from a URL. Its save button passes that same URL to an optional
 * listener and then closes the dialog.
 */
package com.calrenor.paradise.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrenor.paradise.R;

/**
 * Shows the invite poster; its save button hands the poster's url to the listener and closes.
 */
public class DialogSavePic extends Dialog {
    SavePicListener savePicListener;

    public DialogSavePic(Activity activity, String imageUrl) {
        super(activity);
        setContentView(R.layout.dialog_save_pic);
        ImageView posterImg = findViewById(R.id.posterImg);
        // Glide loads asynchronously, so the dialog may show before the picture arrives.
        Glide.with(activity).load(imageUrl).into(posterImg);
        findViewById(R.id.savePic).setOnClickListener(v -> {
            if (savePicListener != null) {
                savePicListener.sure(imageUrl);
            }
            // Dismisses even when no listener is set, so the button always closes the dialog.
            dismiss();
        });
    }

    public void setSavePicListener(SavePicListener savePicListener) {
        this.savePicListener = savePicListener;
    }

    public interface SavePicListener {
        void sure(String url);
    }
}
