/*
 * One tab content item: title, body text, head and big images, user name, creation date, study
 * count and tag.
 */
package com.calrenor.paradise.bean;

public class HomeTabGameBean {
    public String title;
    public String contentText;
    public String headImage;
    public String bigImage;
    public String userName;
    public String createDate;
    public int studyNum;
    public String tag;

}
