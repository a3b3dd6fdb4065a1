/*
 * One VIP plan option: default flag, name, cycle and free-cycle lengths and values, three
 * explanation lines, button text and id.
 */
package com.calrenor.paradise.bean;

public class ConfigVipBean {
    public int isDefault;
    public String name;
    public int cycle;
    public int cycleValue;
    public int freeCycle;
    public int freeCycleValue;
    /**
     * gold and showGold are strings, so any arithmetic on them needs parsing first.
     */
    public String gold;
    public String showGold;
    public String explain1;
    public String explain2;
    public String explain3;
    public String btnText;
    public int id;
}
