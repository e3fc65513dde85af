/*
 * Holds fixed compile-time build constants: a release build with debug and logging switched off,
 * version code 1, and the base service URL.
 */
package app.config;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.auto";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String BASE_URL = "https://service.example/";
  public static final boolean LOG_ENABLED = false;
}
