/*
 * One module list entry: icon, description, title, label and id, every one a string.
 */
package com.calrenor.paradise.bean;

public class ModuleListBean {
//    {"icon":"...","desc":"签到送金币","title":"每日签到","label":"加速","id":"27"},
    public String icon;
    public String desc;
    public String title;
    public String label;
    public String id;
}
