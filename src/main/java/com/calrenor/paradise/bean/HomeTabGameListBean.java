/*
 * A page of HomeTabGameBean items with total and current page-size counts.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class HomeTabGameListBean {


    public int total;//总数据
    public int size;//当前页的数据数量
    public List<HomeTabGameBean> data;

}
