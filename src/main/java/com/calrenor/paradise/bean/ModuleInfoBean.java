/*
 * Module launch settings: title, a comma-separated mogu parameter string, join type code and name,
 * join parameter text and game platform.
 */
package com.calrenor.paradise.bean;

public class ModuleInfoBean {

//    {"title":"第一次充值","moguParam":"2,3,4,5","joinType":3,"joinTypeName":"mogu_sign_bonus","joinTypeParam":"?activityId=28"}
    public String title;
    /**
     * Several values packed in one comma-separated string, so readers must split it.
     */
    public String moguParam;
    public int joinType;
    public String joinTypeName;
    public String joinTypeParam;

    public int gamePlatform;
}
