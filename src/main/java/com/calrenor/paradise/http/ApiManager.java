/*
 * Declares the backend endpoints as a Retrofit interface with one shared instance. That instance
 * turns JSON replies into BaseBean values through Gson. Each call comes back as an RxJava 2
 * Observable that sends the request when subscribed.
 */
package com.calrenor.paradise.http;

import com.calrenor.paradise.R;
import com.calrenor.paradise.application.MyApplication;
import com.calrenor.paradise.bean.BaseBean;
import com.calrenor.paradise.bean.GetRedBean;
import com.calrenor.paradise.bean.HomeDataBean;
import com.calrenor.paradise.bean.HoursrewardInfoBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls. The base address is the string resource api_base_url.
 */
public interface ApiManager {
    /**
     * Built when the interface is first used, so MyApplication.getInstance() must already return
     * the application by then. Retrofit also rejects a base address that does not end in "/".
     */
    ApiManager instance = new Retrofit.Builder()
            .baseUrl(MyApplication.getInstance().getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiManager.class);

    @GET("user/inviteCode")
    Observable<BaseBean> getInviteCode();

    @GET("user/inviteInfo")
    Observable<BaseBean> getMyInvite();

    @GET("user/otherInvite")
    Observable<BaseBean> getOtherInvite();

    @FormUrlEncoded
    @POST("user/behavior")
    Observable<BaseBean> userBehavior(@Field("behavior") String behavior, @Field("a") String a,
                                      @Field("b") String b, @Field("c") String c);

    @GET("home/index")
    Observable<BaseBean<HomeDataBean>> getHomeData();

    @GET("hoursreward/info")
    Observable<BaseBean<HoursrewardInfoBean>> getHoursrewardInfo();

    @POST("hoursreward/get")
    Observable<BaseBean<GetRedBean>> getHoursReward();
}
