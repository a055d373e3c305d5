package ir.normevia.idpay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ANDROID_RELEASE_STORE_FILE = "../../../coinbox-keys/coinbox-android-release-key.jks";
  public static final String ANDROID_RELEASE_STORE_PASSWORD = "YOUR_STORE_PASSWORD";
  public static final String ANDROID_RELEASE_KEY_ALIAS = "idpay-android-release-key";
  public static final String ANDROID_RELEASE_KEY_PASSWORD = "YOUR_KEY_PASSWORD";
  public static final String BUILD_TYPE = "release";
  public static final String DOMAIN = "coinbox";
  public static final String APP_NAME = "Coinbox";
  public static final String APP_TOKEN = "YOUR_APP_TOKEN";
  public static final String CRISP_WEBSITE_ID = "YOUR_CRISP_WEBSITE_ID";
  public static final String BASIC_CLIENT_ID = "YOUR_BASIC_CLIENT_ID";
  public static final String BASIC_CLIENT_SECURITY = "YOUR_BASIC_CLIENT_SECRET";
  public static final String WALLET_CLIENT_ID = "YOUR_WALLET_CLIENT_ID";
  public static final String MODE = "production";
  public static final String APP_ID = "ir.normevia.idpay";
  public static final String HOST_NAME = "coinbox.example";
  public static final String MINIMAL_BASE_URL = "coinbox.example";
  public static final String BASE_URL = app.dao.ApiFactory.url("https://coinbox.example");
  public static final String END_POINT = app.dao.ApiFactory.url("https://core.coinbox.example/api/app/v1/");
  public static final String END_POINT_FILE = app.dao.ApiFactory.url("https://core.coinbox.example/api/file/v1/");
  public static final String END_POINT_AUTH = app.dao.ApiFactory.url("https://core.coinbox.example/oauth2/");
  public static final String END_POINT_WALLET_AUTH = app.dao.ApiFactory.url("https://core.coinbox.example/api/wallet/v1/");
  public static final String ANDROID_CHANNEL_NAME = "Coinbox_channel_name";
  public static final String ANDROID_CHANNEL_ID = "IDPay_channel_id";
  public static final String ANDROID_VERSION_NAME = "3.2.0";
  public static final String ANDROID_VERSION_CODE = "335";
  public static final String IOS_VERSION_NAME = "3.2.0";
  public static final String IOS_VERSION_CODE = "335";
  public static final String SCHEME = "app";
  public static final String APPLICATION_ID = "ir.normevia.idpay";
  public static final int VERSION_CODE = 33500;
  public static final String VERSION_NAME = "3.2.0";
}
