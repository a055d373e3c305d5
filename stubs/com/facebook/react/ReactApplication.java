package com.facebook.react;

/**
 * Stand-in for React Native's ReactApplication (the React Native host is not on Maven Central):
 * an application that hands out its React Native host.
 */
public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
