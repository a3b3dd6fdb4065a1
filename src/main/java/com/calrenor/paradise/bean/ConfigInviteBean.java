/*
 * Invite reward tier: name, gold range, order, invite count and user gold, with boxed Integers
 * that stay null when absent.
 */
package com.calrenor.paradise.bean;

public class ConfigInviteBean {
    public Integer id;
    public String name;
    public Integer maxGold;
    public Integer minGold;
    public String remarks;
    public Integer orderNum;
    public Integer inviteNum;
    public Integer userGold;
}
