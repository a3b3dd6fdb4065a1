/*
 * Mutable holder of advert slot settings: slot and request keys, main and sub advert keys, join
 * and advert type codes, cache settings and free-form fields and extra text, with no behavior.
 */
package com.calrenor.paradise.bean;

public class AdvertBean {

    public String unique;//广告位key 首页开屏：index-启动页，主页广告：home-tab3
    public String request_id;

    public String advert_unique;//主广告的key
    public String sub_advert_unique;//子广告的key

    public String advert_adsense;//广告拓展
    public int join_type_id;
    public int join_type;
    public int advert_type;

    public int sub_advert_adsense_id;

    public String cache_prefix;
    /**
     * Starts at 5 rather than 0, so it keeps 5 unless overwritten.
     */
    public int cache_number = 5;
    /**
     * A boxed Boolean, so unlike the primitive ints it stays null when unset.
     */
    public Boolean is_cache;

    public String fields;
    public String extra;

    public AdvertBean() {
    }
}
