/*
 * Stand-in for the share SDK (cn.sharesdk / com.mob), a social share service that can not be had
 * here: a plain share that hands the customised ShareParams to the callback and reports the
 * outcome to the PlatformActionListener.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * One share to one platform. show() lets the callback fill the ShareParams, then reports
 * onComplete with them, onError when the SDK has no context or nothing names a url, and
 * onCancel when no platform was chosen.
 */
public class OnekeyShare {
    private String platformName;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platformName = platform;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform platform = new Platform(platformName);
        if (platformName == null) {
            callback.onCancel(platform, Platform.ACTION_SHARE);
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        if (context == null || params.get("url") == null) {
            callback.onError(platform, Platform.ACTION_SHARE,
                    new IllegalStateException(context == null ? "MobSDK has no context" : "nothing to share"));
            return;
        }
        callback.onComplete(platform, Platform.ACTION_SHARE, params);
    }
}
