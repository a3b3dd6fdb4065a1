/*
 * A page of HomeGameBean entries with total and page-size counts, plus a mogu string.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class HomeGameListBean {
    public String mogu;
    public int total;//总数据
    public int size;//当前页的数据数量
    public List<HomeGameBean> data;
}
