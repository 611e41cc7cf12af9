package com.talrator.mysdk.core;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.talrator.mysdk.core";
  public static final String BUILD_TYPE = "debug";
  public static final String APKHANDLER_VERSION = "1.4.17";
  public static final String MYSDK_VERSION = "4.12.1-landscape";

  public static final String[] FEATURE_FLAGS = {
  };
}
