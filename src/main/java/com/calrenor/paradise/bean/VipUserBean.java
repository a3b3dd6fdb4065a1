/*
 * Percentage and moreMoney strings plus a list of VipUserListBean rows.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class VipUserBean {

    public String percentage;
    public String moreMoney;
    public List<VipUserListBean> list;

}
