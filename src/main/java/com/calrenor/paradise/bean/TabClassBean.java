/*
 * One tab category: int color, name, id, mogu string, banner picture and URI, and description.
 */
package com.calrenor.paradise.bean;

public class TabClassBean {
    public int color;
    public String name;
    public int id;
    public String mogu;
    public String banner_picture;
    public String banner_uri;
    public String describe;
}
