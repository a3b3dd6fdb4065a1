/*
 * Sets up process-wide state when the app starts. onCreate publishes the instance for getInstance,
 * gives non-main processes their own WebView data directory and installs a TLS socket factory for
 * HttpsURLConnection. It then registers the default pull-to-refresh header and footer, initialises
 * MobSDK and resolves channel from manifest meta-data. The public flags and strings are shared
 * mutable fields that other code reads and writes through getInstance, which returns null until
 * onCreate has run.
 */
package com.calrenor.paradise.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.calrenor.paradise.R;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class MyApplication extends Application {
    /**
     * Set in onCreate; being static, any class can reach the Application through it without a
     * Context.
     */
    private static MyApplication myApplication;

    private static int sAppState;
    public static final int STATE_NORMAL = 0;  // 刚进入应用的状态
    public static final int STATE_BACK_TO_FRONT = 1; // 从后台返回前台的状态
    public static final int STATE_FRONT_TO_BACK = 2; // 从前台进入后台的状态
    private static long backToFrontTime;
    private static long frontToBackTime;

    public boolean background = false;//应用后台置标
    public boolean enterBackHome = false;//后台首页另存
    public boolean enterBackDetails = false;//后台详情页另存
    public boolean enterBackAllTask = false;
    private boolean flag;

    public static MyApplication getInstance() {
        return myApplication;

    }
    public String androidId = "";
    /**
     * Default channel id, kept when the manifest value has no entry in channelMap or cannot be
     * read.
     */
    public String channel = "YOUR_WZ_CHANNEL_ID";
    /**
     * Maps the UMENG_CHANNEL manifest value to the channel id that getChannel stores in channel;
     * the double-brace initialiser fills this anonymous subclass when the Application is
     * constructed.
     */
    public ArrayMap<String,String> channelMap = new ArrayMap<String,String>(){{
        put("wz_1","YOUR_WZ_CHANNEL_ID");
        put("tt_kh","YOUR_TT_CHANNEL_ID");
    }};

    @Override
    public void onCreate() {
        super.onCreate();
        System.loadLibrary("msaoaidsec");
        // Assigned before the remaining start-up steps, so code they trigger can already use
        // getInstance.
        myApplication = this;
        // From API 28 each process that uses WebView needs its own data directory. Processes whose
        // name differs from the package name (the main process) get their process name as the
        // suffix, and this must happen before any WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                // 设置不同的目录
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Runs before MobSDK.init and getChannel, so HTTPS connections opened after this point use
        // the socket factory it installs.
        handleSSLHandshake();
        initSmartRefreshLayout();
        MobSDK.init(this);
        getChannel();
    }
    /**初始化下拉刷新*/
    public void initSmartRefreshLayout() {
        // Every SmartRefreshLayout without its own header gets a ClassicsHeader, with transparent
        // primary and grey accent colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            layout.setPrimaryColorsId(R.color.transparency,R.color.FF999999);
            //全局设置（优先级最低）
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> //指定为经典Footer
                new ClassicsFooter(context));
        // Each default footer is a ClassicsFooter with a transparent primary colour and a grey
        // accent colour, matching the header above.
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter =  new ClassicsFooter(context);
                classicsFooter.setPrimaryColorId(R.color.transparency);
                classicsFooter.setAccentColorId(R.color.FF999999);
                return classicsFooter;
            }

        });
    }

    /**
     * 获取androidId
     */
    public String getAndroidId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            // The value is read on each call and cached in androidId. The field stays "" until
            // this method has run.
            androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }
    /**
     * 获取版本号
     */
    public static String getVersion(Context context) {
        // Any failure, such as the package not being found, is logged and "1.0.0" is returned
        // instead.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    public void getChannel(){
        PackageManager packageManager = getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Reads the UMENG_CHANNEL entry from the application's manifest meta-data.
            String channelTemp = applicationInfo.metaData.getCharSequence("UMENG_CHANNEL").toString();
            // An UMENG_CHANNEL value with no entry in channelMap keeps channel's initial value.
            if (channelMap.containsKey(channelTemp)) {
                channel = channelMap.get(channelTemp);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void handleSSLHandshake() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default set of trusted CA
            // certificates.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            // Affects every HttpsURLConnection created afterwards in this process; if any step
            // throws, the earlier default factory stays in place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }
}
