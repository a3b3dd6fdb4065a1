/*
 * One invited friend row: avatar, date, completion flag, invited user id, nickname, task money and
 * type.
 */
package com.calrenor.paradise.bean;

public class UserInviteListBean {
    public String avatar;
    public String inviteDate;
    public int taskOver;
    public int beinvitedUserId;
    public String nickName;
    public float taskMoney;
    public int taskType;
}
