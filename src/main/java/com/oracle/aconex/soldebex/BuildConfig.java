package com.oracle.aconex.soldebex;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.oracle.aconex.soldebex";
  public static final String BUILD_TYPE = "debug";
}
