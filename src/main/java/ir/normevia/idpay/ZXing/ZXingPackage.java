/*
 * Exposes one native view to React Native by returning a ZXingViewManager from createViewManagers.
 * The package adds no native modules, so JavaScript reaches it only as a view.
 */
package ir.normevia.idpay.ZXing;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZXingPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A fresh manager is created on each call, tied to the context passed in.
        List<ViewManager> managers = new ArrayList<>();
        managers.add(new ZXingViewManager(reactContext));
        return managers;
    }
}
