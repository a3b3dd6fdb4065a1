/*
 * An invite code together with its image URL and link URL strings.
 */
package com.calrenor.paradise.bean;

public class InviteCodeBean {
    public String imageUrl;
    public String code;
    public String url;
}
