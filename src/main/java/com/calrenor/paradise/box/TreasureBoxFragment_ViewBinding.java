/*
 * Binds TreasureBoxFragment's views. The constructor looks up each required view in source, stores
 * it in the fragment's matching field, and attaches debounced click listeners that forward to
 * onViewClick for shareLayout, call_service and copyCode. Those three clickable views are also
 * kept here, so unbind can detach their listeners. unbind clears target and every field it set,
 * and a second call throws IllegalStateException.
 */
package com.calrenor.paradise.box;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenor.paradise.R;
import com.calrenor.paradise.view.MyScrollView;

/**
 * 宝箱
 */
public class TreasureBoxFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private TreasureBoxFragment target;

    public TreasureBoxFragment_ViewBinding(final TreasureBoxFragment target, View source) {
        this.target = target;

        View view;
        //分享按钮
        view = Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout' and method 'onViewClick'");
        target.shareLayout = Utils.castView(view, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
        // Kept so unbind can remove this view's click listener.
        shareLayoutView = view;
        // The debouncing listener drops rapid repeated clicks before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        //累计拆红包
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
        //拆红包金额
        target.comeinMoney = Utils.findRequiredViewAsType(source, R.id.comeinMoney, "field 'comeinMoney'", TextView.class);
        //红包
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        //好友
        target.friendRecycler = Utils.findRequiredViewAsType(source, R.id.friendRecycler, "field 'friendRecycler'", RecyclerView.class);
        //专属邀请码
        target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", TextView.class);
        //有好友显示页面
        target.have_friend = Utils.findRequiredViewAsType(source, R.id.have_friend, "field 'have_friend'", LinearLayout.class);

        //没有好友显示页面
        target.no_friend = Utils.findRequiredViewAsType(source, R.id.no_friend, "field 'no_friend'", LinearLayout.class);
        // call_service is bound to both a field and the click handler, like shareLayout.
        view = Utils.findRequiredView(source, R.id.call_service, "field 'call_service' and method 'onViewClick'");
        target.call_service = Utils.castView(view, R.id.call_service, "field 'call_service'", TextView.class);
        callServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        //规则
        target.ruleTv = Utils.findRequiredViewAsType(source, R.id.ruleTv, "field 'ruleTv'", TextView.class);

        //轮播里面的容器
        target.scrollRecycler = Utils.findRequiredViewAsType(source, R.id.scrollRecycler, "field 'scrollRecycler'", RecyclerView.class);

        // myScrollView is bound here, and unbind clears it with the others.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);

        // copyCode has no field in the fragment; only its view is kept here, for listener removal.
        view = Utils.findRequiredView(source, R.id.copyCode, "method 'onViewClick'");
        copyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }


    /**
     * Hold the clickable views so that unbind can detach their listeners, which reference target.
     */
    private View shareLayoutView;
    private View copyCodeView;
    private View callServiceView;

    @Override
    public void unbind() {
        TreasureBoxFragment target = this.target;
        // A guard against unbinding twice, since target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment drop the old view tree; they are reassigned when a
        // new binding is built.
        target.shareLayout = null;
        target.totalMoney = null;
        target.comeinMoney = null;
        target.recycler = null;
        target.friendRecycler = null;
        target.inviteCode = null;
        target.have_friend = null;
        target.no_friend = null;
        target.call_service = null;
        target.ruleTv = null;
        target.scrollRecycler = null;
        target.myScrollView = null;
        // Detaching the listeners stops the views from keeping the fragment reachable through
        // them.
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
        callServiceView.setOnClickListener(null);
        callServiceView = null;
        copyCodeView.setOnClickListener(null);
        copyCodeView = null;
    }
}
