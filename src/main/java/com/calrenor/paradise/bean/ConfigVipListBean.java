/*
 * Pairs a rule URL with the list of VIP plan options, each a ConfigVipBean.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class ConfigVipListBean {
    public String ruleUrl;
    public List<ConfigVipBean> list;
}
