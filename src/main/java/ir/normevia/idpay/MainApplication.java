/*
 * Hosts the React Native runtime for the app: it loads the "index" bundle, registers the
 * autolinked packages plus StartPackage and ZXingPackage, and, when the process starts, loads the
 * native libraries and forces left-to-right layout.
 */
package ir.normevia.idpay;

import android.app.Application;
import android.content.Context;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.facebook.soloader.SoLoader;

import ir.normevia.idpay.StartActivity.StartPackage;
import ir.normevia.idpay.ZXing.ZXingPackage;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          // BuildConfig.DEBUG is false, so developer support stays off.
          return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          // Appending after the autolinked PackageList exposes these native modules to JavaScript
          // alongside the library ones.
          packages.add(new StartPackage());
          packages.add(new ZXingPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader must be initialised before the next line builds the React instance manager, because
    // React Native's native code loads through it.
    SoLoader.init(this, false);
    initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    // allowRTL set to false keeps layouts left-to-right even under right-to-left locales.
    I18nUtil.getInstance().allowRTL(getApplicationContext(), false);
  }

  // Intentionally empty hook.
  private static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager) {}
}
