package belletro.com.physicsnumericalsolver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "belletro.com.physicsnumericalsolver";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.3";
  public static final int VERSION_CODE = 4;
}
