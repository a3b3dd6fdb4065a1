/*
 * Holds a single version description string, the same field name VersionBean uses.
 */
package com.calrenor.paradise.bean;

public class TestBean {

    public String version_des;
}
