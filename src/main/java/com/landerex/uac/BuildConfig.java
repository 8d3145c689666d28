package com.landerex.uac;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.landerex.uac.live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavorLive";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "0.9.5";
  // Fields from product flavor: flavorLive
  public static final String SERVER_URL = "http://api.server.example/api/";
}
