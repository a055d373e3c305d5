package io.sentry.android.fragment;

import android.app.Application;

import io.sentry.IHub;
import io.sentry.Integration;
import io.sentry.SentryOptions;

/**
 * Stand-in for Sentry's FragmentLifecycleIntegration (sentry-android-fragment is not on Maven
 * Central). It takes the app and its two switches (breadcrumbs, tracing) and records nothing.
 */
public final class FragmentLifecycleIntegration implements Integration {
  public FragmentLifecycleIntegration(Application application, boolean enableFragmentLifecycleBreadcrumbs, boolean enableAutoFragmentLifecycleTracing) {
  }

  @Override
  public void register(IHub hub, SentryOptions options) {
  }
}
