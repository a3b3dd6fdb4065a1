/*
 * Home page payload: an about-earn string, icon list, user header, game list and tab category
 * list.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class HomeDataBean {
    public String showAboutEarn;
    public List<HomeIconBean> iconList;
    public HomeUserBean user;
    public List<HomeTabGameBean> gameList;
    public List<TabClassBean> list;
}
