/*
 * Stand-in for the share SDK (cn.sharesdk / com.mob), a social share service that can not be had
 * here: a plain share that hands the customised ShareParams to the callback and reports the
 * outcome to the PlatformActionListener.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
