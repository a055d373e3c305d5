/*
 * Gives two shared stateless instances of one reader. As a cursor consumer it returns the first
 * column of the next row as a Long, or null when no row is left. As a JSON callback it hands the
 * reader to JsonAdapters.readValue.
 */
package app.callbacks3;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;

import encoding.LogCategory;
import json.JsonAdapters;

public final class ValueReaders implements LocalStore.CursorConsumer, JsonAdapters.ParseCallback {
    public static final ValueReaders cursorReader = new ValueReaders();
    public static final ValueReaders jsonReader = new ValueReaders();

    @Override // callbacks.LocalStore.CursorConsumer
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        LogCategory logCategory = LocalStore.STORE_LOGGER;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }

    @Override // json.JsonAdapters.ParseCallback
    public final Object readJson(JsonReader jsonReader2) throws IOException {
        return JsonAdapters.readValue(jsonReader2);
    }
}
