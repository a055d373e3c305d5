package app.json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the crash-report SDK's JSON readers, as far as FileContentsAdapter names them: a
 * parser for one object read from an android.util.JsonReader, and the shared parse context.
 */
public final class JsonAdapters {
    public static final JsonContext CONTEXT = new JsonContext();

    private JsonAdapters() {
    }

    public interface ParseCallback<T> {
        T parse(JsonReader reader) throws IOException;
    }
}
