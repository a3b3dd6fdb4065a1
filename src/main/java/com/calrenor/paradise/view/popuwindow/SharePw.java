/*
 * Builds a full-width popup from a layout and shows the invite code behind a label. Each of its
 * five buttons is routed to one method of the listener given at construction, and all sharing work
 * is left to that listener.
 */
package com.calrenor.paradise.view.popuwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrenor.paradise.R;

/**
 * The invite share popup: the invite code and one button for each way to invite.
 */
public class SharePw extends PopupWindow {
    TextView shareCode;

    public SharePw(Activity activity, SharePwListener listener) {
        // Focusable, so it takes key and touch input while shown; the transparent background set
        // next lets a touch outside dismiss it.
        super(LayoutInflater.from(activity).inflate(R.layout.pw_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        shareCode = view.findViewById(R.id.shareCode);
        // The listener is captured here and called on each tap, so it must not be null.
        view.findViewById(R.id.shareWx).setOnClickListener(v -> listener.shareWx());
        view.findViewById(R.id.shareFriend).setOnClickListener(v -> listener.shareFriend());
        view.findViewById(R.id.shareAlipay).setOnClickListener(v -> listener.shareAlipay());
        view.findViewById(R.id.shareCopy).setOnClickListener(v -> listener.shareCopy());
        view.findViewById(R.id.shareFace).setOnClickListener(v -> listener.shareFace());
    }

    public void setCode(String code) {
        shareCode.setText("邀请码：" + code);
    }

    public interface SharePwListener {
        void shareWx();

        void shareFriend();

        void shareAlipay();

        void shareCopy();

        void shareFace();
    }
}
