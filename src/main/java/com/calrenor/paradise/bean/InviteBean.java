/*
 * Invite page data: rule text, total and incoming money, invited friend rows and reward tier rows.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class InviteBean {
    public String ruleText;
    public float totalMoney;
    public float comeinMoney;
    public List<UserInviteListBean> friendList;
    public List<UserInviteBean> userInviteList;
}
