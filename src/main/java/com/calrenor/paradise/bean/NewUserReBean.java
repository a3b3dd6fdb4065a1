/*
 * One new-user reward row: nickname, advert name, avatar, remark and float gold.
 */
package com.calrenor.paradise.bean;

public class NewUserReBean {
    public String nickName;
    public String advertName;
    public String avatar;
    public String receiveRemark;
    public float receiveGold;
}
