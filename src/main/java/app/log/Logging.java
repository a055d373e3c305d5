package app.log;

import android.util.Log;

import kotlin.Pair;

/**
 * The logger of the referrer captures: each line goes to the Android log under its tag, with the
 * data pairs after the message.
 */
public final class Logging {
    public static final Logging logger = new Logging();

    public void debug(String tag, String message, Pair<String, ?>... data) {
        Log.d(tag, text(message, data));
    }

    public void info(String tag, String message, Pair<String, ?>... data) {
        Log.i(tag, text(message, data));
    }

    public void warn(String tag, String message, Pair<String, ?>... data) {
        Log.w(tag, text(message, data));
    }

    public void warn(String tag, String message, Throwable error, Pair<String, ?>... data) {
        Log.w(tag, text(message, data), error);
    }

    public void error(String tag, String message, Pair<String, ?>... data) {
        Log.e(tag, text(message, data));
    }

    private static String text(String message, Pair<String, ?>[] data) {
        StringBuilder text = new StringBuilder(message);
        for (Pair<String, ?> pair : data) {
            text.append(", ").append(pair.getFirst()).append(": ").append(pair.getSecond());
        }
        return text.toString();
    }
}
