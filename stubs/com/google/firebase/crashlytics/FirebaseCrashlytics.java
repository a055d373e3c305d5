package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (firebase-crashlytics is not on Maven Central). It keeps the
 * custom keys it is given and reports nothing.
 */
public class FirebaseCrashlytics {
  private static FirebaseCrashlytics instance;

  private final Map<String, String> customKeys = new HashMap<>();

  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) {
      instance = new FirebaseCrashlytics();
    }
    return instance;
  }

  public void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  /** The value last set for the custom key, or null. */
  public String getCustomKey(String key) {
    return customKeys.get(key);
  }
}
