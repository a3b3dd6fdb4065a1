/*
 * Pairs a UserThrBean with a UserBean in one result.
 */
package com.calrenor.paradise.bean;

public class ThrLoginBean {


    public UserThrBean userThr;
    public UserBean user;
}
