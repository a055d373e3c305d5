package app.callbacks3;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.status.StatusCodes;

/**
 * Stand-in for the event-transport SDK's SQLite event store (transport-runtime), as far as the
 * app's R8-merged dispatchers name it (ModelCallbackHandler, ActionHandler, ViewCallbackHandler,
 * FileContentsAdapter). The SDK runs its own store; this one only keeps what it is told.
 */
public class LocalStore {
    /** Payload encoding the store falls back to when an event row names none. */
    public static final Object STORE_LOGGER = "proto";

    /** Maps one query result to a value. */
    public interface CursorConsumer<T> {
        T apply(Cursor cursor);
    }

    /** One metadata entry (name and value) of a stored event. */
    public static final class StoredItem {
        public final String key;
        public final String value;
        public final Object extra;

        public StoredItem(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }

    /** Dropped events in the order they were recorded: id, reason and transport name. */
    public final List<Object[]> droppedEvents = new ArrayList<>();

    public void recordDroppedEvent(int eventId, StatusCodes.StatusCode reason, String data) {
        droppedEvents.add(new Object[]{eventId, reason, data});
    }
}
