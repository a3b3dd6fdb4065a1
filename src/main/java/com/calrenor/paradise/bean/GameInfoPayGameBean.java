/*
 * Pay section of game details: label, description, unwind flag and step rows of type
 * GameTraGameListBean.
 */
package com.calrenor.paradise.bean;

import java.util.List;

public class GameInfoPayGameBean {
    public String label;
    public String desc;
    public int unwind;
    public List<GameTraGameListBean> list;

}
