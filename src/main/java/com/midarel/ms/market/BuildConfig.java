package com.midarel.ms.market;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.midarel.ms.market";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qfc";
  public static final String EsignAppURL = "https://openapi.esign.cn";
  public static final String EsignAppId = "YOUR_ESIGN_APP_ID";
}
