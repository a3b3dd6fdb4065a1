/*
 * Base for fragments that fetch data only once they are both created and visible to the user.
 * onCreateView builds the frame and content, binds ButterKnife and calls initData at once, while
 * loadData and loadCoerceData wait for visibility. Three flags drive this: isViewInitiated, set in
 * onActivityCreated and cleared in onDestroyView; isVisibleToUser, from setUserVisibleHint; and
 * isDataInitiated. Whichever of onActivityCreated or setUserVisibleHint(true) comes second
 * triggers the load. The startActivity helpers open an activity with an optional Bundle.
 */
package com.calrenor.paradise.base;

import android.app.Activity;
import android.content.Intent;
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

public abstract class BaseLazyFragment extends RxFragment {
    protected Unbinder unbinder;
    protected View contentView;
    protected boolean isViewInitiated;//view是否初始化
    /**
     * Set after the first loadData and not cleared anywhere here, so loadData runs again only
     * through prepareFetchData(true).
     */
    protected boolean isDataInitiated;//数据是否已获取
    protected boolean isVisibleToUser;
    View fragmentBaseView;// 布局view
    FrameLayout baseLayout;
    /**
     * Hosting activity, captured in onCreateView.
     */
    public Activity mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBaseView = inflater.inflate(R.layout.fragment_base_view, container, false);
        // A recreated view gets its own container and content, not those of the old view.
        baseLayout = null;
        contentView = null;
        setContentLayout();
        unbinder = ButterKnife.bind(this, fragmentBaseView);
        mContext = getActivity();
        // Called inside onCreateView, before onActivityCreated and whatever the visibility, unlike
        // loadData.
        initData();
        return fragmentBaseView;

    }

    public void setContentLayout() {
        if (baseLayout == null && fragmentBaseView != null) {
            baseLayout = fragmentBaseView.findViewById(R.id.baseLayout);
        }
        // Requires onCreateView to have set fragmentBaseView; otherwise baseLayout is still null
        // here.
        baseLayout.removeAllViews();
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(initLayoutResID(), (ViewGroup) fragmentBaseView, false);
        }
        baseLayout.addView(contentView);
    }

    public void setNetworkError(final NetWorkErrorListener netWorkErrorListener) {
        if (baseLayout == null) {
            return;
        }
        baseLayout.removeAllViews();
        View errorView = getLayoutInflater().inflate(R.layout.layout_empty_network, (ViewGroup) fragmentBaseView, false);
        baseLayout.addView(errorView);
        LinearLayout tryNetworkLayout = errorView.findViewById(R.id.tryNetworkLayout);
        tryNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != netWorkErrorListener) {
                    netWorkErrorListener.tryNetWork();
                }
            }
        });
    }

    /**
     * 点击事件
     */
    public interface NetWorkErrorListener {
        void tryNetWork();
    }

    /**
     * 返回布局id
     */
    protected abstract int initLayoutResID();

    /**
     * 开始请求数据
     */
    protected abstract void initData();

    /**
     * view与数据都初始化完成了,lazyload的抽象方法
     */
    protected abstract void loadData();

    /**
     * 可以被复写的fetchdata方法,一般是较次要的数据
     */
    protected abstract void loadCoerceData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // In a pager the visibility hint may arrive before the view exists. That earlier
        // setUserVisibleHint(true) found isViewInitiated false and loaded nothing, so the load
        // happens here instead.
        isViewInitiated = true;
        prepareFetchData();
        prepareCoerceData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Becoming hidden only records the flag; nothing is cancelled or reloaded.
        if (isVisibleToUser) {
            prepareFetchData();
            prepareCoerceData();
        }
    }

    public void prepareFetchData() {
        prepareFetchData(false);
    }

    public void prepareFetchData(boolean forceUpdate) {
        // Example: the first display runs loadData because isDataInitiated is false. Showing the
        // fragment again skips it, and prepareFetchData(true) reloads while the fragment is
        // visible and created.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            loadData();
            isDataInitiated = true;
        }
    }

    /**
     * 可选择是否重写
     */
    public void prepareCoerceData() {
        // Has no once-only flag, so loadCoerceData runs every time the fragment becomes visible
        // with its view created.
        if (isVisibleToUser && isViewInitiated) {
            loadCoerceData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragmentBaseView != null) {
            // Drops the reference to the inflated frame so the destroyed fragment no longer holds
            // it.
            fragmentBaseView = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loads wait for the next view, which onActivityCreated marks ready again.
        isViewInitiated = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * 页面跳转
     */
    public void startActivity(Class<?> cls) {
        this.startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        // Uses the host activity as the Intent's context, so these helpers need the fragment to be
        // attached.
        intent.setClass(getActivity(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 带有参数跳转页面且需要Result
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle,
                                       int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        // The result is delivered to this fragment's onActivityResult along with requestCode.
        startActivityForResult(intent, requestCode);
    }
}
