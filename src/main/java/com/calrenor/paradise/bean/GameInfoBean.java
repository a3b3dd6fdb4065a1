/*
 * Game detail aggregate bundling the pay and trial sections, the game itself, a message block and
 * the user's own game record.
 */
package com.calrenor.paradise.bean;

public class GameInfoBean {
    public GameInfoPayGameBean payamount_list;
    public GameInfoGameBean game;
    public GameInfoMegBean message;
    public GameInfoTraGameBean try_game;
    public GameMyGameInfoBean my_game_info;
    /**
     * The three VIP fields are strings, is_show_vip included, so any flag test compares text.
     */
    public String vip_number;
    public String is_show_vip;
    public String show_vip_money;

}
