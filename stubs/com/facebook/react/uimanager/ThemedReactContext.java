package com.facebook.react.uimanager;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Stand-in for React Native's ThemedReactContext (the React Native host is not on Maven Central):
 * the context a view is made in, the activity's, beside the React application context.
 */
public class ThemedReactContext extends ContextWrapper {
  private final ReactApplicationContext mReactApplicationContext;

  public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
    super(base);
    mReactApplicationContext = reactApplicationContext;
  }

  public ReactApplicationContext getReactApplicationContext() {
    return mReactApplicationContext;
  }
}
