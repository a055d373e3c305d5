/*
 * Logs INFO and WARNING at their logcat priorities, ERROR and FATAL as ERROR, other levels as
 * DEBUG, with every level enabled.
 */
package io.sentry.android.core;

import android.util.Log;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

/**
 * Stand-in for Sentry's AndroidLogger (sentry-android-core 6 is not on Maven Central): Sentry's own
 * log lines go to logcat under the tag "Sentry".
 */
public final class AndroidLogger implements ILogger {
  private static final String TAG = "Sentry";

  @Override
  public void log(SentryLevel level, String message, Object... args) {
    Log.println(toLogcatLevel(level), TAG, String.format(message, args));
  }

  @Override
  public void log(SentryLevel level, String message, Throwable throwable) {
    Log.println(toLogcatLevel(level), TAG, message + "\n" + Log.getStackTraceString(throwable));
  }

  @Override
  public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
    log(level, String.format(message, args), throwable);
  }

  @Override
  public boolean isEnabled(SentryLevel level) {
    return true;
  }

  private static int toLogcatLevel(SentryLevel level) {
    switch (level) {
      case INFO:
        return Log.INFO;
      case WARNING:
        return Log.WARN;
      case ERROR:
      case FATAL:
        return Log.ERROR;
      default:
        return Log.DEBUG;
    }
  }
}
