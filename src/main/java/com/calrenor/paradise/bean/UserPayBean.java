/*
 * Payment order data: type code, order number, id, signature, nonce, timestamp and prepay id.
 */
package com.calrenor.paradise.bean;

public class UserPayBean {

    public int payType;//1:微信，2阿里
    public String orderNo;
    public int id;
    public String sign;
    public String noncestr;
    /**
     * A boxed Long, so it stays null when absent instead of reading 0.
     */
    public Long timeStamp;
    public String prepayId;
}
