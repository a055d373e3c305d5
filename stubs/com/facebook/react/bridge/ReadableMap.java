package com.facebook.react.bridge;

/**
 * Stand-in for React Native's ReadableMap: a JavaScript object handed to a native method.
 */
public interface ReadableMap {
  ReadableMapKeySetIterator keySetIterator();

  String getString(String name);
}
