/*
 * Version info: version string, update and force-update int flags, download URL and description.
 */
package com.calrenor.paradise.bean;

public class VersionBean {

    public String version;
    public int update;
    public int force_update;
    public String version_url;
    public String version_des;
}
