/*
 * Account binding record: user id plus id, avatar and nickname for each of two external accounts.
 */
package com.calrenor.paradise.bean;

public class UserThrBean {
    /**
     * Boxed Integers, so both ids stay null when absent.
     */
    public Integer id;
    public Integer userId;
    public String wechartId;
    public String alipayId;
    public String alipayAvatar;
    public String wechartAvatar;
    public String alipayNickName;
    public String wechartNickName;
}
