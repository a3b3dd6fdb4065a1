/*
 * Shows the timed red packets: the top title, the rule text and a horizontal row of time nodes in
 * FragmentRedAdapter, with the adapter's index marking the current node. loadCoerceData fetches
 * the info through getRedInfo. A tap on a node calls getRed, which claims the reward and then
 * fetches the info again. Both requests use RedObserver, whose network-error view retries
 * getRedInfo.
 */
package com.calrenor.paradise.red;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.paradise.R;
import com.calrenor.paradise.adapter.FragmentRedAdapter;
import com.calrenor.paradise.base.BaseLazyFragment;
import com.calrenor.paradise.bean.BaseBean;
import com.calrenor.paradise.bean.GetRedBean;
import com.calrenor.paradise.bean.HoursrewardInfoBean;
import com.calrenor.paradise.http.ApiManager;
import com.calrenor.paradise.http.BaseObserver;
import com.calrenor.paradise.util.ToastUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时红包: the day's red-packet times with the current one selected; a tap on a time claims it.
 */
public class RedFragment extends BaseLazyFragment {
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.nodeRecycler)
    RecyclerView nodeRecycler;
    @BindView(R.id.redRule)
    TextView redRule;
    /**
     * The list handed to the adapter, refilled in place by getRedInfo.
     */
    List<String> nodes = new ArrayList<>();
    FragmentRedAdapter adapter;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_red;
    }

    @Override
    protected void initData() {
        adapter = new FragmentRedAdapter(mContext, nodes);
        // Horizontal and not reversed, so nodes run left to right.
        nodeRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        nodeRecycler.setAdapter(adapter);
        adapter.setFragmentRedListener(new FragmentRedAdapter.FragmentRedListener() {
            @Override
            public void click() {
                getRed();
            }
        });
    }

    /**
     * Empty, since the info loads only from loadCoerceData.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void loadCoerceData() {
        getRedInfo();
    }

    public void getRedInfo() {
        // The request runs on an io thread and the result comes back on the main thread. The
        // subscription is disposed when the fragment is destroyed.
        ApiManager.instance.getHoursrewardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RedObserver<BaseBean<HoursrewardInfoBean>>() {
                    @Override
                    protected void onCustomNext(BaseBean<HoursrewardInfoBean> baseBean) {
                        // Runs before the null check, so the content layout shows even for a reply
                        // with no data.
                        setContentLayout();
                        if (baseBean == null || baseBean.data == null) {
                            return;
                        }
                        topTitle.setText(baseBean.data.top_title);
                        redRule.setText(baseBean.data.rule);
                        // A null nodes list keeps the previous nodes, while the title, rule and
                        // index still come from this reply.
                        if (baseBean.data.nodes != null) {
                            nodes.clear();
                            nodes.addAll(baseBean.data.nodes);
                        }
                        // The index is set before the notify, so the redraw uses the new index.
                        adapter.setIndex(baseBean.data.index);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Claims the current red packet: the amount, or the server's refusal, shows in a toast and the
     * times load again.
     */
    public void getRed() {
        ApiManager.instance.getHoursReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RedObserver<BaseBean<GetRedBean>>() {
                    @Override
                    protected void onCustomNext(BaseBean<GetRedBean> baseBean) {
                        // Only status 200 with data counts as a claim; an amount of 1.5 shows
                        // "恭喜获得1.50元".
                        if (baseBean.status == 200 && baseBean.data != null) {
                            ToastUtil.showToast(mContext, String.format("恭喜获得%.2f元", baseBean.data.amount));
                        } else {
                            // Any other reply shows the server's message text.
                            ToastUtil.showToast(mContext, baseBean.message);
                        }
                        // Runs after either outcome, so the nodes and index are fetched fresh
                        // after each tap.
                        getRedInfo();
                    }
                });
    }

    /**
     * Without the server, the network-error view shows; its retry loads the times again.
     */
    abstract class RedObserver<T> extends BaseObserver<T> {
        /**
         * For both requests the retry calls getRedInfo, so a claim that failed to reach the server
         * is not sent again.
         */
        @Override
        public void onCustomNetError() {
            setNetworkError(new NetWorkErrorListener() {
                @Override
                public void tryNetWork() {
                    getRedInfo();
                }
            });
        }
    }
}
