/*
 * One home icon entry: numeric id, icon string, name and label.
 */
package com.calrenor.paradise.bean;

public class HomeIconBean {
    public int id;
    public String icon;
    public String name;
    public String label;
}
