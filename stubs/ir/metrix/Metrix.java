package ir.metrix;

import java.util.Map;

/**
 * Stand-in for the Metrix analytics SDK's entry point (the SDK is not on Maven Central; the parts of
 * it that the app holds stay the app's own). It accepts the custom events it is given and sends
 * nothing.
 */
public final class Metrix {

    private Metrix() {
    }

    /** A custom event, named by its slug, with optional attributes (null for none). */
    public static void newEvent(String slug, Map<String, String> attributes) {
    }
}
