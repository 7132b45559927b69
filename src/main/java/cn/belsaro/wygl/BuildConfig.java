package cn.belsaro.wygl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.belsaro.wygl";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_DCLOUD_OAK";
  public static final String UTSVersion = "31373730363434";
  public static final int VERSION_CODE = 521;
  public static final String VERSION_NAME = "5.2.1";
}
