/*
 * One explanation entry: id, titles, event type and URI, explain text, button color and text,
 * clickable flag, order and a nested VipExplainBakBean.
 */
package com.calrenor.paradise.bean;

public class VipExplainListBean {
    public int id;
    public String title;
    public String eventTitle;
    public String eventType;
    public String eventUri;
    public String explain;
    public String btnColor;
    public int isCanClick;
    public String btnText;
    public int orderNum;
    /**
     * Nested VipExplainBakBean holding the qq, wechart and des strings.
     */
    public VipExplainBakBean obj;
}
