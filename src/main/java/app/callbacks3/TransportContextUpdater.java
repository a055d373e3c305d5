/*
 * Updates or inserts the next request time of one transport context. An update is tried first on
 * the row that matches the backend name and the numeric priority; if it changes no row, a new row
 * is inserted holding all three values.
 */
package app.callbacks3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;
import v4.PriorityMapper;

public final class TransportContextUpdater implements LocalStore.CursorConsumer {
    public final long nextRequestMillis;
    public final TransportContext transportContext;

    public TransportContextUpdater(long nextRequestMillis, TransportContext transportContext) {
        this.nextRequestMillis = nextRequestMillis;
        this.transportContext = transportContext;
    }

    @Override // callbacks.LocalStore.CursorConsumer
    public final Object apply(Object obj) {
        long nextRequestMs = this.nextRequestMillis;
        TransportContext transportContext = this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        // The priority is stored as the integer from PriorityMapper, so the query and the insert
        // must both convert it the same way.
        String[] whereArgs = {transportContext.backendName(), String.valueOf(PriorityMapper.toInt(transportContext.priority()))};
        // update returns the number of changed rows, and a result of 0 means no row exists yet for
        // this pair.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", whereArgs) < 1) {
            contentValues.put("backend_name", transportContext.backendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority())));
            database.insert("transport_contexts", null, contentValues);
            return null;
        }
        return null;
    }
}
