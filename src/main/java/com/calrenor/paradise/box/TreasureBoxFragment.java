/*
 * Runs an invite-and-earn screen. initData builds three lists (a horizontal carousel of other
 * users' invites, a horizontal row of invite rewards and a vertical friend list), starts a 10 ms
 * ticker that smooth-scrolls the carousel, and prepares the share button's animator set. loadData
 * fetches the carousel and the invite code, while loadCoerceData fetches the user's reward data
 * and records one page-view event per fragment instance. Each JSON response is parsed with Gson
 * into a list the adapters already hold, or into inviteCodeBean, which the share popup, the share
 * action and the save-image action read. A login event refetches the rewards and the code, and
 * teardown stops the ticker, cancels the animator set and unregisters from EventBus.
 */
package com.calrenor.paradise.box;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calrenor.paradise.R;
import com.calrenor.paradise.adapter.InviteBoxAdapter;
import com.calrenor.paradise.adapter.InviteBoxFriendAdapter;
import com.calrenor.paradise.adapter.ScrollOtherInviteAdapter;
import com.calrenor.paradise.base.BaseLazyFragment;
import com.calrenor.paradise.bean.BaseBean;
import com.calrenor.paradise.bean.InviteBean;
import com.calrenor.paradise.bean.InviteCodeBean;
import com.calrenor.paradise.bean.OtherInviteBean;
import com.calrenor.paradise.bean.UserInviteBean;
import com.calrenor.paradise.bean.UserInviteListBean;
import com.calrenor.paradise.event.EventTags;
import com.calrenor.paradise.http.ApiManager;
import com.calrenor.paradise.http.BaseObserver;
import com.calrenor.paradise.util.AnimatorSetUtil;
import com.calrenor.paradise.util.CopyButtonLibrary;
import com.calrenor.paradise.util.ImgUtils;
import com.calrenor.paradise.util.StringUtil;
import com.calrenor.paradise.util.ToastUtil;
import com.calrenor.paradise.util.WindowUtil;
import com.calrenor.paradise.util.user.UserBehavior;
import com.calrenor.paradise.util.user.UserInviteUtils;
import com.calrenor.paradise.util.user.UserUtils;
import com.calrenor.paradise.view.MyScrollView;
import com.calrenor.paradise.view.dialog.DialogSavePic;
import com.calrenor.paradise.view.popuwindow.SharePw;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mob.MobSDK;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请好友有钱赚
 */
public class TreasureBoxFragment extends BaseLazyFragment {
    //轮播
    @BindView(R.id.scrollRecycler)
    RecyclerView scrollRecycler;
    /**
     * Wraps otherInviteList directly, so getScrollInvite refills that same list in place rather
     * than replacing it.
     */
    ScrollOtherInviteAdapter scrollAdapter;
    List<OtherInviteBean> otherInviteList;
    /**
     * Subscription of the carousel ticker; it is not tied to the lifecycle binding, so startAuto
     * and stopAuto manage it by hand, and it is null after stopAuto.
     */
    private Disposable mAutoTask;
    /**
     * One smooth scroller with a custom speed, created in initRecycle and retargeted on every
     * tick.
     */
    private LinearSmoothScroller mScroller;

    @BindView(R.id.shareLayout)
    RelativeLayout shareLayout;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.comeinMoney)
    TextView comeinMoney;
    //红包
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Shared with inviteBoxAdapter; getBoxInvite clears and refills it so the adapter's reference
     * stays valid.
     */
    List<UserInviteBean> userInviteBeanList;
    InviteBoxAdapter inviteBoxAdapter;
    //好友
    @BindView(R.id.friendRecycler)
    RecyclerView friendRecycler;
    /**
     * friendList is shared with this adapter and refilled in place; it is left untouched when the
     * server sends no friends.
     */
    InviteBoxFriendAdapter friendAdapter;
    List<UserInviteListBean> friendList;
    //专属邀请码
    @BindView(R.id.inviteCode)
    TextView inviteCode;
    //规则
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    //分享
    SharePw sharePw;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    /**
     * Null until getInviteCode succeeds; the copy, share and save-picture paths return early while
     * it is null.
     */
    InviteCodeBean inviteCodeBean;

    @BindView(R.id.no_friend)
    LinearLayout no_friend;
    @BindView(R.id.have_friend)
    LinearLayout have_friend;
    //联系客服
    @BindView(R.id.call_service)
    TextView call_service;
    /**
     * Kept as a field so onDestroy can cancel it.
     */
    AnimatorSet animatorSet;
    /**
     * Set on the first loadCoerceData, so the page-view event is sent once per fragment instance
     * however often the data is reloaded.
     */
    boolean savePv=false;

    @Override
    protected int initLayoutResID() {
        return R.layout.fragment_treasure_box;
    }

    @Override
    protected void initData() {
        // Checked because EventBus throws if the same subscriber registers twice, which would
        // happen if initData ran again for a new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initRecycle must run first: it creates mScroller and the adapters that the ticker and
        // the network callbacks use.
        initRecycle();
        startAuto();

        animatorSet = new AnimatorSet();
        // The animator set targets shareLayout, which must already be bound when this runs.
        AnimatorSetUtil.setScaleAnimatorView(animatorSet, shareLayout, 0.98f,
                0.95f, 600);
    }

    @Override
    protected void loadData() {
        // Carousel and invite code load here; the reward data is loaded in loadCoerceData instead.
        getScrollInvite();
        getInviteCode();
    }

    @Override
    protected void loadCoerceData() {
        getBoxInvite();
        // Only the first call logs; later calls still refresh the reward data.
        if(!savePv) {
            savePv=true;
            UserUtils.userBehaviorTracker(UserBehavior.InInvitePage,null);
        }
    }

    public void initRecycle() {

        //轮播
        otherInviteList = new ArrayList<>();
        // The cast relies on otherInviteList having just been created as an ArrayList.
        scrollAdapter = new ScrollOtherInviteAdapter((ArrayList<OtherInviteBean>) otherInviteList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        scrollRecycler.setLayoutManager(mLayoutManager);
        scrollRecycler.setAdapter(scrollAdapter);

        //自动滚动
        mScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // LinearSmoothScroller treats this value as milliseconds per pixel; at density 2.0
                // it is 1.5 ms per pixel, and at density 3.0 it is 1 ms per pixel, so the physical
                // scroll speed stays about the same across screens.
                return 3f / displayMetrics.density;
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        //红包
        userInviteBeanList = new ArrayList<>();
        inviteBoxAdapter = new InviteBoxAdapter(getActivity(), userInviteBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(inviteBoxAdapter);
        // Tapping any reward item opens the share popup; the clicked bean is not used.
        inviteBoxAdapter.setInviteBoxListener(new InviteBoxAdapter.InviteBoxListener() {
            @Override
            public void click(UserInviteBean userInviteBean) {
                getSharePw(getActivity());
            }
        });

        //我的好友
        friendList = new ArrayList<>();
        friendAdapter = new InviteBoxFriendAdapter(getActivity(), friendList);
        LinearLayoutManager friendLayoutManager = new LinearLayoutManager(getContext());
        friendLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        friendRecycler.setLayoutManager(friendLayoutManager);
        friendRecycler.setAdapter(friendAdapter);
        // The friend list's click also just opens the share popup.
        friendAdapter.setListener(new InviteBoxFriendAdapter.CallFriendListener() {
            @Override
            public void click() {
                getSharePw(getActivity());
            }
        });
    }

    /**
     * 获取我的红包
     */
    public void getBoxInvite() {

        // The callback receives raw JSON, which is parsed into InviteBean; a null parse result
        // leaves the whole screen as it was.
        UserInviteUtils.getMyInviteList(null, this, new UserInviteUtils.InviteCallBack() {
            @Override
            public void callBack(String json) {
                Gson gson = new Gson();
                InviteBean inviteBean = gson.fromJson(json, InviteBean.class);
                if (inviteBean == null) {
                    return;
                }
                // A zero amount is treated as absent and keeps the previous text; for example,
                // 12.5 is shown as "最高12.50元".
                if (inviteBean.comeinMoney != 0) {
                    comeinMoney.setText(String.format("最高%.2f元", inviteBean.comeinMoney));
                }
                if (inviteBean.totalMoney != 0) {
                    totalMoney.setText(String.format("%.2f元", inviteBean.totalMoney));
                }
                // A null list keeps the old items, while an empty list clears them.
                if (inviteBean.userInviteList != null) {
                    userInviteBeanList.clear();
                    userInviteBeanList.addAll(inviteBean.userInviteList);
                    inviteBoxAdapter.notifyDataSetChanged();
                }
                if (inviteBean.ruleText != null) {
                    ruleTv.setText(Html.fromHtml(inviteBean.ruleText));
                }
                // With no friends the placeholder is shown, but friendList keeps its earlier items
                // behind the hidden layout.
                if (inviteBean.friendList != null && inviteBean.friendList.size() > 0) {
                    friendList.clear();
                    friendList.addAll(inviteBean.friendList);
                    friendAdapter.notifyDataSetChanged();

                    have_friend.setVisibility(View.VISIBLE);
                    no_friend.setVisibility(View.GONE);
                } else {
                    no_friend.setVisibility(View.VISIBLE);
                    have_friend.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取轮播数据
     */
    public void getScrollInvite() {

        UserInviteUtils.getOtherInviteList(null, this, new UserInviteUtils.InviteCallBack() {
            @Override
            public void callBack(String json) {
                Gson gson = new Gson();
                // A TypeToken carries the generic element type, so Gson builds OtherInviteBean
                // objects rather than maps.
                Type type = new TypeToken<List<OtherInviteBean>>() {
                }.getType();
                List<OtherInviteBean> list = gson.fromJson(json, type);
                if (list == null) {
                    return;
                }
                // A reload replaces what an earlier load added.
                otherInviteList.clear();
                otherInviteList.addAll(list);
                scrollAdapter.notifyDataSetChanged();
            }
        });
    }


    public void startAuto() {
        // Any running ticker is disposed first, so calling this again never leaves two tickers
        // driving the same scroller.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // The first tick fires after 10 ms and then every 10 ms; ticks are delivered on the main
        // thread because they touch views.
        mAutoTask = Observable.interval(10, 10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // tick counts 0, 1, 2… once every 10 ms, so the target index moves
                        // forward one item per tick. The same scroller instance is restarted each
                        // time.
                        mScroller.setTargetPosition(tick.intValue());
                        // Restarting the smooth scroll retargets the same scroller toward the next
                        // index.
                        scrollRecycler.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });
    }

    private void stopAuto() {
        // The handle is cleared after disposing, so a later call to startAuto or stopAuto sees no
        // running task.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    public void getInviteCode() {
        // The request runs on the IO scheduler, its result arrives on the main thread, and it is
        // disposed when the fragment reaches DESTROY.
        ApiManager.instance.getInviteCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        // The content layout is shown before the null checks, so an empty response
                        // still replaces the loading or error state.
                        setContentLayout();
                        if (baseBean == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        // baseBean.data is turned back into JSON and parsed again, which converts
                        // it into an InviteCodeBean; an empty string stops the process here.
                        String json = gson.toJson(baseBean.data);
                        if (StringUtil.isEmpty(json)) {
                            return;
                        }
                        inviteCodeBean = gson.fromJson(json, InviteCodeBean.class);
                        if (inviteCodeBean == null) {
                            return;
                        }
                        // inviteCode is null once the view binding has been cleared, which can
                        // happen before DESTROY ends this request.
                        if (inviteCode != null) {
                            inviteCode.setText(inviteCodeBean.code);
                        }
                        // A popup built before the code arrived gets it now.
                        if (sharePw != null) {
                            sharePw.setCode(inviteCodeBean.code);
                        }

                    }

                    @Override
                    public void onCustomNetError() {
                        // The retry button reloads the reward data, the carousel and the code, not
                        // only this request.
                        setNetworkError(new NetWorkErrorListener() {
                            @Override
                            public void tryNetWork() {
                                getBoxInvite();
                                getScrollInvite();
                                getInviteCode();
                            }
                        });
                    }

                    // Errors other than network errors are ignored and leave the screen as it is.
                    @Override
                    protected void onCustomError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The context is cast to Activity; every caller passes getActivity().
     */
    public void getSharePw(Context context) {

        // The popup is built once and then reused. The click event only runs on this first build;
        // a code that loads later reaches the popup from getInviteCode.
        if (sharePw == null) {
            sharePw = new SharePw(getActivity(), new SharePw.SharePwListener() {
                @Override
                public void shareWx() {
                    toShare(Wechat.NAME);
                    // Each share option closes the popup after handing off to toShare; toShare
                    // itself does nothing without a code.
                    sharePw.dismiss();
                }

                @Override
                public void shareFriend() {
                    toShare(WechatMoments.NAME);
                    sharePw.dismiss();
                }

                @Override
                public void shareAlipay() {
                    toShare(Alipay.NAME);
                    sharePw.dismiss();
                }

                @Override
                public void shareCopy() {
                    // Nothing is copied and the popup stays open until the invite data has loaded.
                    if (inviteCodeBean == null) {
                        return;
                    }
                    CopyButtonLibrary.copy(getActivity(), inviteCodeBean.url);
                    ToastUtil.showToast(getActivity(), "复制成功，快去邀请好友吧");
                    sharePw.dismiss();
                }

                @Override
                public void shareFace() {
                    // Unlike the other options, this one leaves the popup open under the dialog.
                    showSavePicDialog();
                }
            });
            sharePw.setTouchable(true);
            sharePw.setOutsideTouchable(true);
            if (inviteCodeBean != null) {
                sharePw.setCode(inviteCodeBean.code);
            }
            // The popup is shown anchored to totalMoney, both on the first build and on reuse.
            WindowUtil.windowDeploy((Activity)context, sharePw, totalMoney);
            UserUtils.userBehaviorTracker(UserBehavior.ClickInviteBtn,null,null,null);
        } else {
            WindowUtil.windowDeploy((Activity)context, sharePw, totalMoney);
        }
    }

    public void toShare(String platform) {
        // Without invite data there is no URL or image to share, so no share sheet is shown.
        if (inviteCodeBean == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        if(platform!=null) {
            oks.setPlatform(platform);
        }
        // The parameters are filled in when the share happens, reading inviteCodeBean at that
        // moment, so a code refreshed after a login is the one used.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setTitle("");
                paramsToShare.setTitleUrl(inviteCodeBean.url);
                paramsToShare.setText("");
                paramsToShare.setImageUrl(inviteCodeBean.imageUrl);

                paramsToShare.setUrl(inviteCodeBean.url);
                paramsToShare.setShareType(2);
            }
        });
        // Share results are only logged; the user gets no toast for success, failure or cancel.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareLogin","onComplete ----> " +" 分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareLogin","onError ----> " +" 失败"+throwable.getStackTrace());
                Log.d("ShareLogin","onError ----> " +" 失败"+throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareLogin","onCancel ----> "+" 分享取消");
            }
        });
        // Shown with MobSDK's context rather than the fragment's activity.
        oks.show(MobSDK.getContext());
    }

    public void showSavePicDialog() {
        if (inviteCodeBean == null) {
            return;
        }
        // The dialog gets the invite image URL and hands a URL back through sure when the user
        // confirms.
        DialogSavePic savePic = new DialogSavePic(getActivity(), inviteCodeBean.imageUrl);
        savePic.setCanceledOnTouchOutside(false);
        savePic.setCancelable(true);
        savePic.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        savePic.show();
        savePic.setSavePicListener(new DialogSavePic.SavePicListener() {
            @Override
            public void sure(String url) {
                // The bitmap is fetched from the URL and saved to the gallery; a null bitmap ends
                // the process with no toast.
                ImgUtils.getBitmap(url, new ImgUtils.CallBack() {
                    @Override
                    public void callBack(Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        boolean save = ImgUtils.saveImageToGallery(getActivity(), bitmap);
                        // The toast is posted through runOnUiThread so it shows on the main
                        // thread, whichever thread delivers the bitmap.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String toast = "保存失败";
                                if (save) {
                                    toast = "保存成功";
                                }
                                ToastUtil.showToast(toast);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Delivered on the main thread; after a login the user-specific data (the rewards and the
     * code) is refetched, but the carousel is not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(EventTags.LoginEvent loginEvent) {
        getBoxInvite();
        getInviteCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticker scrolls scrollRecycler, which unbinding has just cleared; initData starts it
        // again with the next view.
        stopAuto();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling stopAuto again after onDestroyView is harmless, because a cleared or disposed
        // task is skipped.
        stopAuto();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Unregistering here pairs with the guarded register in initData.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.copyCode, R.id.shareLayout, R.id.call_service})
    public void onViewClick(View v) {
        // These are the three views that the binding class wires to this method.
        switch (v.getId()) {
            case R.id.copyCode:
                // This copies from the inviteCode TextView, whereas the popup's copy option copies
                // inviteCodeBean.url.
                CopyButtonLibrary.copy(getActivity(), inviteCode);
                ToastUtil.showToast(getActivity(), "复制成功，快去邀请好友吧");
                break;
            case R.id.shareLayout:
                getSharePw(getActivity());
                break;
            case R.id.call_service:
                // Contacting customer service only shows a toast here.
                ToastUtil.showToast( "联系客服");
                break;
        }
    }
}
