/*
 * A page of MyRedRecordListBean rows with total and current page-size counts.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class MyRedRecordBean {
    public int total;//总数据
    public int size;//当前页的数据数量
    public List<MyRedRecordListBean> data;

}
