/*
 * One task item: title, image, time string and the linked HomeGameBean.
 */
package com.calrenor.paradise.bean;

public class TaskProItemBean {
    public String title;
    public String image;
    public HomeGameBean game;

    public String time;
}
