package com.talrira.hcr2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talrira.hcr2.cn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "talrator";
  public static final int VERSION_CODE = 634;
  public static final String VERSION_NAME = "1.60.5";
}
