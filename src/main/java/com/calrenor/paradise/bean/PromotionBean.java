/*
 * Promotion record: max gold, text, int end time, a min/max money range, totals, over flag and
 * time, day count, and id strings.
 */
package com.calrenor.paradise.bean;

public class PromotionBean {
    public float maxGold;
    public String text;
    public int endTime;
    /**
     * The range is a nested MoneyMapBean holding int min and max.
     */
    public MoneyMapBean moneyMap;
    public float totalMoney;
    public int isOver;
    public String overTime;
    public int day;
    public float totalGold;

    public String createTime;
    public String id;
    public String userId;

}
