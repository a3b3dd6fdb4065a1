/*
 * Holds only a task name string.
 */
package com.calrenor.paradise.bean;

public class MineTaskBean {
    public String name;

}
