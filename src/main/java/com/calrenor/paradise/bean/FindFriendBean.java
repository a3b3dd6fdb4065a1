/*
 * Minimal friend lookup result holding only a nickname and an avatar string.
 */
package com.calrenor.paradise.bean;

public class FindFriendBean {
    public String nickName;
    public String avatar;
}
