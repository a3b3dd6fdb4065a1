/*
 * One of the user's own reward rows: float amount, title and creation time string.
 */
package com.calrenor.paradise.bean;

public class HoursrewardMyBean {
    public float reward_amount;
    public String title;
    public String created_at;
}
