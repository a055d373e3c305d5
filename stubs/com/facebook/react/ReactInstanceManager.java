package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for React Native's ReactInstanceManager (the React Native host is not on Maven Central).
 * It makes the ReactApplicationContext, asks every package for its native modules and view
 * managers, and tells the context which activity is in front. No JavaScript runs.
 */
public class ReactInstanceManager {
  private final ReactApplicationContext mReactContext;
  private final String mJSMainModuleName;
  private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();
  private final List<ViewManager> mViewManagers = new ArrayList<>();

  public ReactInstanceManager(Context context, List<ReactPackage> packages, String jsMainModuleName) {
    mReactContext = new ReactApplicationContext(context);
    mJSMainModuleName = jsMainModuleName;
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
        mNativeModules.put(module.getName(), module);
      }
      mViewManagers.addAll(reactPackage.createViewManagers(mReactContext));
    }
  }

  public ReactApplicationContext getCurrentReactContext() {
    return mReactContext;
  }

  public String getJSMainModuleName() {
    return mJSMainModuleName;
  }

  /** The module registered under the name its getName() gives, or null. */
  public NativeModule getNativeModule(String name) {
    return mNativeModules.get(name);
  }

  /** The view manager whose getName() is the given name, or null. */
  public ViewManager getViewManager(String name) {
    for (ViewManager viewManager : mViewManagers) {
      if (viewManager.getName().equals(name)) {
        return viewManager;
      }
    }
    return null;
  }

  public void onHostResume(Activity activity) {
    mReactContext.setCurrentActivity(activity);
  }

  public void onHostPause(Activity activity) {
    if (mReactContext.getCurrentActivity() == activity) {
      mReactContext.setCurrentActivity(null);
    }
  }
}
