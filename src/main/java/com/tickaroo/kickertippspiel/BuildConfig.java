package com.tickaroo.kickertippspiel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tickaroo.kickertippspiel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.2.0";
  public static final Boolean CRASHLYTICS_ENABLED = true;
  public static final Boolean INTERNAL_DEVELOPMENT = false;
  public static final Boolean SHOW_AD_TOGGLE = INTERNAL_DEVELOPMENT;
}
