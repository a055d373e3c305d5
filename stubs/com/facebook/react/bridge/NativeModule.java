package com.facebook.react.bridge;

/**
 * Stand-in for React Native's NativeModule: a native module, found by JavaScript under its name.
 */
public interface NativeModule {
  String getName();
}
