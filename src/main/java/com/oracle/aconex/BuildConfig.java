package com.oracle.aconex;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.oracle.aconex";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final long HTTP_CACHE_SIZE = 200L;

  public static final String HEAP_ID = "YOUR_HEAP_APP_ID";

  public static final long NETWORKING_TIMEOUT = 120L;

  public static final int VERSION_CODE = 107;

  public static final String VERSION_NAME = "25.1.1 BUILD(113)";

  public static final boolean DEBUG = false;

  public static final boolean ENABLE_LOGGING_FOR_MDM = false;

  public static final boolean HIGH_COMPLIANCE_APP = false;

  public static final String REALM_FILE_NAME = "aconex_mobile.realm";

  public static final long REALM_SCHEMA_VERSION = 250100L;

  public static final boolean IS_OTN_BUILD = false;
}
