package ir.metrix;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Metrix analytics SDK's entry point (the SDK is not on Maven Central; the parts of
 * it that the app holds stay the app's own). It keeps the slugs of the custom events it is given,
 * in order, as a local recorder, and sends nothing.
 */
public final class Metrix {

    /** The slugs of the events given so far, oldest first. */
    public static final List<String> events = new CopyOnWriteArrayList<>();

    private Metrix() {
    }

    /** A custom event, named by its slug, with optional attributes (null for none). */
    public static void newEvent(String slug, Map<String, String> attributes) {
        events.add(slug);
    }
}
