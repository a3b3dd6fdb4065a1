/*
 * One task row: title, image, id, time string and int status.
 */
package com.calrenor.paradise.bean;

public class TaskProListBean {

    public String title;
    public String image;
    public String id;
    public String time;
    public int status;
}
