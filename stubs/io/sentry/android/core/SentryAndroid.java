package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

/**
 * Stand-in for Sentry's SentryAndroid (sentry-android-core 6 is not on Maven Central). init builds
 * the Android options with the given logger and lets the app configure them, but starts no Sentry
 * client: the hub stays the no-op one, so nothing is reported or sent.
 */
public final class SentryAndroid {

  private SentryAndroid() {
  }

  public static SentryAndroidOptions init(Context context, ILogger logger, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration) {
    SentryAndroidOptions options = new SentryAndroidOptions();
    options.setLogger(logger);
    configuration.configure(options);
    return options;
  }
}
