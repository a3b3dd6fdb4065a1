package com.calrenor.paradise;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.calrenor.paradise";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wz_1";
  public static final int VERSION_CODE = 22011102;
  public static final String VERSION_NAME = "2.0.0";
}
