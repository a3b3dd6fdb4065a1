/*
 * Holds an id paired with a package name string, with no behavior.
 */
package com.calrenor.paradise.bean;

public class CheckApkBean {

    public String id;
    public String packgeName;

    public CheckApkBean() {
    }
}
