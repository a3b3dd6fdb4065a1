/*
 * A single key and value of game detail text, both held as strings.
 */
package com.calrenor.paradise.bean;

public class DetailsGameInfoBean {
    public String gameValue;
    public String gameKey;
}
