/*
 * Recommendation result: success flag as a string, one HomeGameBean, a description and float
 * money.
 */
package com.calrenor.paradise.bean;

public class RecommendGameBean {
    public String successful;
    public HomeGameBean data;
    public String desc;
    public float money;
}
