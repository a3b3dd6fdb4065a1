/*
 * Base for the app's activities. onCreate inflates a shared frame, puts the subclass layout from
 * initLayoutResID into its baseLayout container, registers the activity with ActivityCollector,
 * binds ButterKnife views, then calls initView and initData in that order. setNetworkError swaps
 * the content for a retry view in the same container, and showLoading and cancelLoading manage one
 * reusable loading dialog. onDestroy undoes the binding and the registration.
 */
package com.calrenor.paradise.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calrenor.paradise.R;
import com.calrenor.paradise.util.ActivityCollector;
import com.calrenor.paradise.view.dialog.DialogLoadingProgress;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {
    protected Context context;
    protected Unbinder unbinder;
    /**
     * Subclass layout, inflated once and kept, so setContentLayout can put it back after
     * setNetworkError replaced it.
     */
    View baseView;// 布局view
    FrameLayout baseLayout;
    DialogLoadingProgress loadingProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_base_view);
        setContentLayout();
        ActivityCollector.addActivity(this);
        // Binding runs after setContentLayout has attached the subclass layout so the bound views
        // exist; initView and initData come after binding so they can use them.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }
    /**
     * 绑定布局文件回调
     */
    public void setContentLayout() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (baseLayout == null) {
            baseLayout = findViewById(R.id.baseLayout);
        }
        // Clears whatever is shown, such as the network error view, so a later call restores the
        // content without inflating it again.
        baseLayout.removeAllViews();

        if (baseView == null) {
            // Inflated with baseLayout only for its layout params (attach is false), because
            // addView below attaches it.
            baseView = inflater.inflate(initLayoutResID(), baseLayout, false);
        }
        baseLayout.addView(baseView);
    }

    public void setNetworkError(final NetWorkErrorListener netWorkErrorListener) {
        if (baseLayout == null) {
            return;
        }
        // The content view stays cached in baseView, so a later setContentLayout call brings it
        // back.
        baseLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View errorView = inflater.inflate(R.layout.layout_empty_network, baseLayout, false);
        baseLayout.addView(errorView);
        LinearLayout tryNetworkLayout = errorView.findViewById(R.id.tryNetworkLayout);
        tryNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != netWorkErrorListener) {
                    // With a null listener the retry area stays clickable but does nothing.
                    netWorkErrorListener.tryNetWork();
                }
            }
        });

    }

    /**
     * 显示加载框，页面已关闭时不显示
     */
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
        if (loadingProgress == null){
            loadingProgress = new DialogLoadingProgress(this);
            loadingProgress.setCanceledOnTouchOutside(false);
            loadingProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (!loadingProgress.isShowing() && !this.isFinishing() && !this.isDestroyed())
            loadingProgress.show();
    }
    /**
     * 关闭加载框
     */
    public void cancelLoading() {
        // Skipped once destroyed, since onDestroy has already dismissed the dialog by then.
        if (isDestroyed()) return;
        if (loadingProgress != null)
            loadingProgress.dismiss();
    }

    /**
     * 返回布局id
     */
    protected abstract int initLayoutResID();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 开始请求数据
     */
    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityCollector.removeActivity(this);
        // A loading dialog still showing goes with the activity, so its window does not leak.
        if (loadingProgress != null) {
            loadingProgress.dismiss();
        }
    }
    /**
     * 点击事件
     */
    public interface NetWorkErrorListener {
        void tryNetWork();
    }
}
