/*
 * Another user's invite summary: total gold, head image, nickname and end time, all strings.
 */
package com.calrenor.paradise.bean;

public class OtherInviteBean {

    public String totalGold;
    public String nickHead;
    public String nickName;
    public String overTime;
}
