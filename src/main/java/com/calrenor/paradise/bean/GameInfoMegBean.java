/*
 * Message block of game details: money, text and code, all held as strings.
 */
package com.calrenor.paradise.bean;

public class GameInfoMegBean {
    public String money;
    public String msg;
    public String code;

}
