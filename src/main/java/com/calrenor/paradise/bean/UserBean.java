/*
 * Serializable user profile: id and code, parent links, VIP level and end time, avatar and two
 * uuid strings; no serialVersionUID is declared, so field changes alter the computed one.
 */
package com.calrenor.paradise.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    public int id;
    public String code;
    public String nickName;
    public String parentId;
    public String parentCode;
    public int vip;
    public String vipEndTime;
    public String avatar;
    public String payUuid;

    public String uuid;
}
