/*
 * Shows the nickname and avatar stored through SharedPreferencedUtils. initView reads and fills
 * both, and initData does nothing. Nothing here writes these values; they are read again only when
 * initView runs again.
 */
package com.calrenor.paradise.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrenor.paradise.R;
import com.calrenor.paradise.base.BaseActivity;
import com.calrenor.paradise.util.SharedPreferencedUtils;
import com.calrenor.paradise.view.CustomCircleImageView;

/**
 * My page: the stored nickname and avatar.
 */
public class MineActivity extends BaseActivity {
    @BindView(R.id.mineIcon)
    CustomCircleImageView mineIcon;
    @BindView(R.id.mineName)
    TextView mineName;

    @Override
    protected int initLayoutResID() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        // With no stored nickname the text is left empty.
        mineName.setText(SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_NICKNAME, ""));
        String avatar = SharedPreferencedUtils.getString(this, SharedPreferencedUtils.USER_AVATAR, "");
        // head_default is shown while there is no avatar, while it loads and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default);
        // Glide ties the request to this activity, so the load follows the activity's lifecycle.
        Glide.with(this).load(avatar).apply(requestOptions).into(mineIcon);
    }

    @Override
    protected void initData() {
    }
}
