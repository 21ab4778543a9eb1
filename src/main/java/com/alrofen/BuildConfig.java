package com.alrofen;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.alrofen";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.1.0";
  // Fields from build type: release
  public static final String BASIC_URL = "https://www.dating-backend.example:8888";
}
