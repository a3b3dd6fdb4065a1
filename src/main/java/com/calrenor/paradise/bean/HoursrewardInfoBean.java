/*
 * Hourly reward state: index, counts, int total amount, rule text, progress, titles, node labels,
 * the winner rows and the user's own reward rows.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class HoursrewardInfoBean {
    public int index;
    public int number;
    public int attend_number;
    public int total_amount;
    public String rule;
    public int progress;
    public String list_title;
    public String top_title;
    /**
     * Node labels are plain strings, kept separate from the two row lists below.
     */
    public List<String> nodes;
    public List<HoursrewardUserBean> list_user;
    public List<HoursrewardMyBean> my_list;
}
