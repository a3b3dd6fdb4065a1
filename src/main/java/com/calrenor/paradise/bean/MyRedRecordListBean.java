/*
 * One record row: creation time, remarks, gold amount as a string and a URL.
 */
package com.calrenor.paradise.bean;

public class MyRedRecordListBean {
    public String createTime;
    public String remarks;
    public String gold;
    public String url;
}
