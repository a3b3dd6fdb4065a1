/*
 * Two text settings, non-VIP text and VIP task count, both held as strings.
 */
package com.calrenor.paradise.bean;

public class UserPageConfigBean {

    public String notVipText;
    public String vipTaskNum;
}
