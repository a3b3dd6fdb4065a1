/*
 * Trial section of game details; same shape as the pay section except it has no label.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class GameInfoTraGameBean {
    public String desc;
    public int unwind;
    public List<GameTraGameListBean> list;
}
