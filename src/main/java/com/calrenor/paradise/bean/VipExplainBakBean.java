/*
 * Holds three strings: qq, wechart and des.
 */
package com.calrenor.paradise.bean;

public class VipExplainBakBean {
    public String qq;
    public String wechart;
    public String des;
}
