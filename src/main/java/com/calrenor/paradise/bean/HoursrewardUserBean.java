/*
 * One winner row; amount and datetime are strings, unlike the float amount in HoursrewardMyBean.
 */
package com.calrenor.paradise.bean;

public class HoursrewardUserBean {
    public String nick_name;
    public String avatar;
    public String amount;
    public String datetime;
}
