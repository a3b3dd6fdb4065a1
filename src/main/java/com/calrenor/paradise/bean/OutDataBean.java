/*
 * Pairs a moreMoney string with a list of OutDataListBean rows.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class OutDataBean {
    public String moreMoney;
    public List<OutDataListBean> list;
}
