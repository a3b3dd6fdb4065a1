/*
 * Promotion block: open flag, name, mark text, money as a string and an int progress value.
 */
package com.calrenor.paradise.bean;

public class HomePromotionBean {
    public int is_open;
    public String name;
    public String mark;
    public String money;
    public int progress;
}
