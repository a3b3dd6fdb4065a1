/*
 * Describes one game: name, images, price text, package name and URL, H5 URL, publishing metadata,
 * remaining time, collect flag and labels.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class GameInfoGameBean {

    public String name;
    public String images;
    public String price_desc;
    public String package_name;
    public String package_url;
    public String h5_game_url;
    public String id;
    public String product_approval_no;
    public String product_copyright_owner;
    public String product_introduction;
    public String product_isbn;
    public String product_publish_company;
    public String surplus_time;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int is_collect;
    /**
     * A list of strings here, whereas HomeGameBean keeps labels as a single string.
     */
    public List<String> labels;
}
