/*
 * Two invite requests share one load pipeline. The request runs on an IO thread and its answer
 * comes back on the main thread. The subscription ends when the bound screen is destroyed, and a
 * non-null response's data reaches the caller as JSON text.
 */
package com.calrenor.paradise.util.user;

import com.calrenor.paradise.bean.BaseBean;
import com.calrenor.paradise.http.ApiManager;
import com.calrenor.paradise.http.BaseObserver;
import com.google.gson.Gson;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Invite data from the server. Each call is bound to the activity when one is given, else to the
 * fragment, and hands the response's data as JSON to the callback on the main thread.
 */
public class UserInviteUtils {
    public static void getMyInviteList(RxAppCompatActivity activity, RxFragment fragment, InviteCallBack callBack) {
        load(ApiManager.instance.getMyInvite(), activity, fragment, callBack);
    }

    public static void getOtherInviteList(RxAppCompatActivity activity, RxFragment fragment, InviteCallBack callBack) {
        load(ApiManager.instance.getOtherInvite(), activity, fragment, callBack);
    }

    private static void load(Observable<BaseBean> observable, RxAppCompatActivity activity, RxFragment fragment, InviteCallBack callBack) {
        // At least one of activity and fragment must be non-null, because the fragment is used
        // unchecked whenever activity is null. Binding until DESTROY disposes the subscription, so
        // the callback does not run after the screen's destroy event.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity != null ? activity.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY)
                        : fragment.<BaseBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                        // A null response is dropped and the callback is not called. Otherwise
                        // baseBean.data is serialised with a fresh Gson, whatever its type.
                        if (baseBean != null) {
                            callBack.callBack(new Gson().toJson(baseBean.data));
                        }
                    }
                });
    }

    public interface InviteCallBack {
        void callBack(String json);
    }
}
