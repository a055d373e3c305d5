/*
 * Turns each row of an events cursor into a PersistedEvent and appends it to the caller's list,
 * returning null. Columns are read by position and must follow the order of EventLoader's
 * projection. The payload comes from the row itself when the inline flag is set, or else from a
 * second query on event_payloads.
 */
package app.callbacks3;

import android.database.Cursor;

import encoding.LogCategory;
import app.util.InputLayoutUtils;
import transport.EventPayload;
import transport.StoredEvent;
import transport.StoredEventImpl;
import transport.TransportContext;

import java.util.List;
import java.util.Objects;

public final class EventRowReader implements LocalStore.CursorConsumer {
    public final LocalStore store;
    public final List events;
    public final TransportContext transportContext;

    public EventRowReader(LocalStore localStore, List list, TransportContext transportContext) {
        this.store = localStore;
        this.events = list;
        this.transportContext = transportContext;
    }

    @Override // callbacks.LocalStore.CursorConsumer
    public final Object apply(Object obj) {
        LocalStore store = this.store;
        List eventList = this.events;
        TransportContext context = this.transportContext;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Column 7 is the inline flag, and any nonzero value counts as true.
            boolean inline = cursor.getInt(7) != 0;
            StoredEvent.Builder event = StoredEvent.builder();
            event.setTransportName(cursor.getString(1));
            event.setEventMillis(cursor.getLong(2));
            event.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String string = cursor.getString(4);
                // A null encoding in column 4 falls back to LocalStore.STORE_LOGGER.
                event.setPayload(new EventPayload(string == null ? LocalStore.STORE_LOGGER : new LogCategory(string), cursor.getBlob(5)));
            } else {
                String string2 = cursor.getString(4);
                // Payload rows for the event are read in sequence_num order and passed to
                // BYTES_READER, whose result is used as the payload bytes.
                event.setPayload(new EventPayload(string2 == null ? LocalStore.STORE_LOGGER : new LogCategory(string2),
                        (byte[]) LocalStore.readCursor(store.database().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), InputTextHelper.BYTES_READER)));
            }
            // The code is set only when column 6 is not null, so a missing code stays unset
            // instead of becoming 0.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((StoredEventImpl.Builder) event).code = code;
            }
            StoredEvent storedEvent = event.build();
            eventList.add(new PersistedEvent(eventId, context, storedEvent));
        }
        // Results reach the caller only through the shared list.
        return null;
    }
}
