/*
 * Rule text plus the list of withdraw options, each a WithdrawConfigBean.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class WithdrawBean {
    public String ruleText;
    public List<WithdrawConfigBean> list;
}
