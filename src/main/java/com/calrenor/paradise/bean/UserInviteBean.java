/*
 * One invite reward tier with progress: gold range and user gold as floats, target and current
 * invite counts, task status and avatar strings.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class UserInviteBean {
    public float maxGold;
    public String name;
    public float minGold;
    public float userGold;
    public String remarks;
    public int inviteNum;
    public int currentNum;
    public int taskStatus;
    public List<String> avatars;
}
