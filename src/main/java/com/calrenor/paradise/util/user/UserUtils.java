package com.calrenor.paradise.util.user;

import com.calrenor.paradise.bean.BaseBean;
import com.calrenor.paradise.http.ApiManager;
import com.calrenor.paradise.http.BaseObserver;

import io.reactivex.schedulers.Schedulers;

public class UserUtils {
    public static void userBehaviorTracker(String behavior, String a) {
        userBehaviorTracker(behavior, a, null, null);
    }

    /**
     * Reports a behaviour event with up to three values to the server; the answer is not used.
     */
    public static void userBehaviorTracker(String behavior, String a, String b, String c) {
        ApiManager.instance.userBehavior(behavior, a, b, c)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onCustomNext(BaseBean baseBean) {
                    }
                });
    }
}
