/*
 * Holds a single double amount and nothing else.
 */
package com.calrenor.paradise.bean;

public class GetRedBean {
    public double amount;//领取的金额
}
