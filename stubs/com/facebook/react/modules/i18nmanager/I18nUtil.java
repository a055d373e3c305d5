package com.facebook.react.modules.i18nmanager;

import android.content.Context;

/**
 * Stand-in for React Native's I18nUtil (the React Native host is not on Maven Central): the
 * allow-RTL choice is kept in the application's preferences.
 */
public class I18nUtil {
  private static final String SHARED_PREFS_NAME = "com.facebook.react.modules.i18nmanager.I18nUtil";
  private static final String KEY_FOR_PREFS_ALLOWRTL = "RCTI18nUtil_allowRTL";
  private static I18nUtil sharedI18nUtilInstance;

  public static I18nUtil getInstance() {
    if (sharedI18nUtilInstance == null) {
      sharedI18nUtilInstance = new I18nUtil();
    }
    return sharedI18nUtilInstance;
  }

  /** Whether right-to-left layout is allowed. */
  public boolean isRTLAllowed(Context context) {
    return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_FOR_PREFS_ALLOWRTL, true);
  }

  /** Allows or forbids right-to-left layout. */
  public void allowRTL(Context context, boolean allowRTL) {
    context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_FOR_PREFS_ALLOWRTL, allowRTL).apply();
  }
}
