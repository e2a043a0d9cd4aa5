package com.example.garderex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.unseen.messenger.unseenread.garderex";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.24";
}
