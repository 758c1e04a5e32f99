package com.midarel.yft;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.midarel.yft";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qfc";
  public static final int VERSION_CODE = 272000;
  public static final String VERSION_NAME = "2.7.2";
  public static final boolean IS_DEBUG = false;
}
