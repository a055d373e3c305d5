package io.sentry.android.core.internal.gestures;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * Stand-in for Sentry's SentryGestureListener (sentry-android-core 6 is not on Maven Central). The
 * app only reads its options, under the shrunk field name c; the stand-in records no gestures.
 */
public final class SentryGestureListener {
  public final SentryAndroidOptions c;

  public SentryGestureListener(SentryAndroidOptions options) {
    this.c = options;
  }
}
