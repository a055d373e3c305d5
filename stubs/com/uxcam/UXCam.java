package com.uxcam;

/**
 * Stand-in for the UXCam session-recording client's entry point (the SDK is not on Maven Central;
 * the recording internals under app/encoder are the app's own). It keeps the configuration it is
 * given (the app's app.filter.QueryParams) and records and sends nothing.
 */
public class UXCam {

  /** The configuration of the last start, or null before any. */
  public static Object configuration;

  public static void startWithConfiguration(Object configuration) {
    UXCam.configuration = configuration;
  }
}
