/*
 * Query reply: code, message, amount and number, all held as strings.
 */
package com.calrenor.paradise.bean;

public class QueryMessageBean {

    public String code;
    public String msg;
    public String amount;//实际可以到账的金额
    public String number;//到账时间

}
