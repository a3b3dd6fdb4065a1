/*
 * One row: avatar, nickname, float moreMoney and a times string.
 */
package com.calrenor.paradise.bean;

public class OutDataListBean {

    public String avatar;
    public String nickName;
    public float moreMoney;
    public String times;
}
