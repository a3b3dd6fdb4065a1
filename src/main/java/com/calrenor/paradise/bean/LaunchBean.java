/*
 * Startup result bundling the user, a token, a key string and version info.
 */
package com.calrenor.paradise.bean;

public class LaunchBean {

    public UserBean user;
    public String token;
    public String key;
    public VersionBean version;
}
