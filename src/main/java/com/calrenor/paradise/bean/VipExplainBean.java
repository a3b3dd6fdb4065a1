/*
 * A rule URL plus the list of VipExplainListBean entries.
 */
package com.calrenor.paradise.bean;

import java.util.List;

/**
 * A rule URL plus the list of VipExplainListBean entries.
 */
public class VipExplainBean {
    public String ruleUrl;
    public List<VipExplainListBean> list;
}
