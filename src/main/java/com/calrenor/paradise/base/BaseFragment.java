/*
 * Base for plain fragments. onCreateView inflates a shared frame, puts the subclass layout into
 * its baseLayout container and binds ButterKnife to the frame; onActivityCreated then calls
 * initView and initData. setNetworkError swaps the container's content for a retry view, and
 * setContentLayout swaps it back. onDestroyView releases the ButterKnife binding.
 */
package com.calrenor.paradise.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calrenor.paradise.R;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    protected Unbinder unbinder;
    /** 子类实现具体的布局View */
    protected View contentView;
   /** 每个Fragment都有自己的基础布局View */
    View fragmentBaseView;
    FrameLayout baseLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views bound there are ready for initView; initData
        // follows initView.
        initView();
        initData();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBaseView = inflater.inflate(R.layout.fragment_base_view, container,false);
        // A recreated view gets its own container and content, not those of the old view.
        baseLayout = null;
        contentView = null;
        setContentLayout();
        unbinder = ButterKnife.bind(this, fragmentBaseView);
        return fragmentBaseView;
    }
    public void setContentLayout() {
        // Precondition: onCreateView has set fragmentBaseView; called earlier, baseLayout stays
        // null and removeAllViews throws.
        if (baseLayout == null && fragmentBaseView != null) {
            baseLayout = fragmentBaseView.findViewById(R.id.baseLayout);
        }
        baseLayout.removeAllViews();
        // contentView is kept on the fragment, so a second call for the same view reuses the
        // inflated view instead of inflating again.
        if (contentView == null) {
            // Inflated against fragmentBaseView only for layout params; addView below attaches it
            // to baseLayout.
            contentView = getLayoutInflater().inflate(initLayoutResID(), (ViewGroup) fragmentBaseView, false);
        }
        // 增加到根入口下
        baseLayout.addView(contentView);

    }

    public void setNetworkError(final NetWorkErrorListener netWorkErrorListener) {
        if (baseLayout == null) {
            return;
        }
        // The content view stays in contentView, so a later setContentLayout call restores it.
        baseLayout.removeAllViews();
        View errorView  = getLayoutInflater().inflate(R.layout.layout_empty_network, (ViewGroup) fragmentBaseView, false);
        baseLayout.addView(errorView);
        LinearLayout tryNetworkLayout = errorView.findViewById(R.id.tryNetworkLayout);
        tryNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the retry view does nothing when tapped.
                if (null != netWorkErrorListener) {
                    netWorkErrorListener.tryNetWork();
                }
            }
        });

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
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife
        if (unbinder != null) {
            // Releases the views bound in onCreateView; a new binding is made when the view is
            // recreated.
            unbinder.unbind();
        }
    }
    /**
     * 点击事件
     */
    public interface NetWorkErrorListener {
        void tryNetWork();
    }
}
