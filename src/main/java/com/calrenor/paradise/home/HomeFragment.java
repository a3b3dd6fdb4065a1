/*
 * Loads the home data and shows its game list in taskRecycler through AllTaskTabAdapter; tapping a
 * game shows its contentText in a toast. initData sets up the adapter over gameList, and loadData
 * starts the request. A reply refills gameList and posts its user on EventBus as a SetUserEvent. A
 * network failure shows the error view, whose retry sends the request again.
 */
package com.calrenor.paradise.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrenor.paradise.R;
import com.calrenor.paradise.adapter.AllTaskTabAdapter;
import com.calrenor.paradise.base.BaseLazyFragment;
import com.calrenor.paradise.bean.BaseBean;
import com.calrenor.paradise.bean.HomeDataBean;
import com.calrenor.paradise.bean.HomeTabGameBean;
import com.calrenor.paradise.event.EventTags;
import com.calrenor.paradise.http.ApiManager;
import com.calrenor.paradise.http.BaseObserver;
import com.calrenor.paradise.util.ToastUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赏金任务: the bounty task list. The home data also brings the user for MainActivity's header.
 */
public class HomeFragment extends BaseLazyFragment {
    @BindView(R.id.taskRecycler)
    RecyclerView taskRecycler;
    /**
     * Handed to the adapter in initData and refilled in place by each reply, never replaced.
     */
    List<HomeTabGameBean> gameList = new ArrayList<>();
    AllTaskTabAdapter adapter;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        adapter = new AllTaskTabAdapter(mContext, gameList);
        taskRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        taskRecycler.setAdapter(adapter);
        adapter.setAllTaskTabListener(new AllTaskTabAdapter.AllTaskTabListener() {
            @Override
            public void click(HomeTabGameBean gameBean) {
                ToastUtil.showToast(mContext, gameBean.contentText);
            }
        });
    }

    @Override
    protected void loadData() {
        getHomeData();
    }

    /**
     * Left empty, since all loading here goes through loadData.
     */
    @Override
    protected void loadCoerceData() {
    }

    public void getHomeData() {
        // The request runs on an io thread and the result arrives on the main thread, where views
        // can be changed. bindUntilEvent disposes the subscription when the fragment is destroyed,
        // so no reply reaches a destroyed view.
        ApiManager.instance.getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean<HomeDataBean>>() {
                    @Override
                    protected void onCustomNext(BaseBean<HomeDataBean> baseBean) {
                        // Runs before the null checks, so the content layout appears even for a
                        // reply that carries no data.
                        setContentLayout();
                        if (baseBean == null || baseBean.data == null) {
                            return;
                        }
                        // A null gameList keeps the rows already shown.
                        if (baseBean.data.gameList != null) {
                            gameList.clear();
                            gameList.addAll(baseBean.data.gameList);
                            adapter.notifyDataSetChanged();
                        }
                        if (baseBean.data.user != null) {
                            // This post does not depend on the list, so it is sent even when
                            // gameList was null.
                            EventBus.getDefault().post(new EventTags.SetUserEvent(baseBean.data.user));
                        }
                    }

                    @Override
                    public void onCustomNetError() {
                        setNetworkError(new NetWorkErrorListener() {
                            @Override
                            public void tryNetWork() {
                                getHomeData();
                            }
                        });
                    }
                });
    }
}
