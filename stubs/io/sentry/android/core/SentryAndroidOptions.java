package io.sentry.android.core;

import io.sentry.SentryOptions;

/**
 * Stand-in for Sentry's SentryAndroidOptions (sentry-android-core 6 is not on Maven Central; the
 * core io.sentry:sentry is): the options an Android app configures Sentry with.
 */
public final class SentryAndroidOptions extends SentryOptions {
}
