/*
 * Home balance summary: current and total money as floats, task count as a string, and int and
 * boolean flags.
 */
package com.calrenor.paradise.bean;

public class HomeMoneyBean {
    public float currentMoney;
    public float totalMoney;
    public String taskNum;
    public int isTask;
    public int showAboutEarn;
    public boolean noMoney;
}
