/*
 * Popup data: three money figures as strings, an image list and NewUserReBean rows.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class NewWindowBean {
    public String totalMoney;
    public String currentMoney;
    public String money;

    public List<String> images;

    public List<NewUserReBean> userReList;
}
