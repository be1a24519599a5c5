package com.dalravia.idle.resort.tycoon.hotel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalravia.idle.resort.tycoon.hotel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1205086;
  public static final String VERSION_NAME = "1.20.5086";
}
