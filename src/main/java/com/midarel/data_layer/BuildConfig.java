package com.midarel.data_layer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.midarel.data_layer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qfc";
  public static final boolean IS_PREVIEW = false;
}
