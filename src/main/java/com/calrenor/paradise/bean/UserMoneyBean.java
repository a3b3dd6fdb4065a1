/*
 * User balance: total, current and VIP total money as floats, plus the user id.
 */
package com.calrenor.paradise.bean;

public class UserMoneyBean {
    public float totalMoney;
    public float currentMoney;
    public int userId;
    public float vipTotalMoney;




}
