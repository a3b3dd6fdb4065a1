/*
 * The user's own record for one game: account id, new flag, paid and reward amounts as floats,
 * mark strings and try_info_list.
 */
package com.calrenor.paradise.bean;

import java.util.LinkedHashMap;

public class GameMyGameInfoBean {

    public String account_id;
    public int is_new;
    public float payamount;
    public float reward;
    public String payamount_mark_value;
    public String level_mark_name;
    public String level_mark_value;
    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields entries in the order they were
     * added.
     */
    public LinkedHashMap<String,String> try_info_list;
}
