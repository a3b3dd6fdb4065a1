/*
 * One income row: id, remarks, money type code, float gold amount and creation time string.
 */
package com.calrenor.paradise.bean;

public class IncomeDetailsListBean {
    public int id;
    public String remarks;
    public int moneyType;
    public float gold;
    public String createTime;
}
