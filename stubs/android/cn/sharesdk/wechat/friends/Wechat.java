/*
 * Stand-in for the share SDK (cn.sharesdk / com.mob), a social share service that can not be had
 * here: a plain share that hands the customised ShareParams to the callback and reports the
 * outcome to the PlatformActionListener.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
