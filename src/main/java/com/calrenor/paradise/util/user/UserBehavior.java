package com.calrenor.paradise.util.user;

/**
 * Names of the behaviour events reported through UserUtils.userBehaviorTracker.
 */
public class UserBehavior {
    public static final String InInvitePage = "InInvitePage";
    public static final String ClickInviteBtn = "ClickInviteBtn";
}
