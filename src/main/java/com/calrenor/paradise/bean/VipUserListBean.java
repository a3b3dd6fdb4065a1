/*
 * One row: nickname, float moreMoney and avatar.
 */
package com.calrenor.paradise.bean;

public class VipUserListBean {
    public String nickName;
    public float moreMoney;
    public String avatar;
}
