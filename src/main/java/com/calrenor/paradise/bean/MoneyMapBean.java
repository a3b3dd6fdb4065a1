/*
 * A numeric range as two ints, min and max, both 0 until set.
 */
package com.calrenor.paradise.bean;

public class MoneyMapBean {
    public int min;
    public int max;

    public MoneyMapBean() {
    }
}
