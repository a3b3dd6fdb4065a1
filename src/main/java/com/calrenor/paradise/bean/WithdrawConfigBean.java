/*
 * One withdraw option: id, gold as a string, max count, default flag and order number.
 */
package com.calrenor.paradise.bean;

public class WithdrawConfigBean {
    public int id;
    public String gold;
    public int maxNum;
    public int isDefault;
    public int orderNum;
}
