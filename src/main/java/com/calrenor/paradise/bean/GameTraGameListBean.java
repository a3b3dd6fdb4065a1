/*
 * One step row shared by the pay and trial sections; every field, status and index included, is a
 * string, so numeric checks need parsing.
 */
package com.calrenor.paradise.bean;

public class GameTraGameListBean {
    public String status;
    public String index;
    public String is_new;
    public String title;
    public String value;
    public String mark;
    public String rule_id;
    public String money_desc;

}
