/*
 * Gathers three unrelated callbacks that share two untyped fields, each cast to whatever its
 * callback needs. apply reads stored events for one transport context, loads their metadata in a
 * second query, and returns the events with that metadata merged in. onResult picks a tick or
 * close icon for an internet receipt from a status string. run binds a Sentry transaction to a
 * scope unless one is already present.
 */
package app.callbacks3;

import android.database.sqlite.SQLiteDatabase;

import androidx.core.content.ContextCompat;
import app.callbacks4.ResultCallback;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ReceiptInternetFragment;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import transport.StoredEvent;
import transport.TransportContext;

public final class EventLoader implements LocalStore.CursorConsumer, ScopeCallback, ResultCallback {
    /**
     * The meaning of first and second depends on the callback invoked: store and context for
     * apply, fragment and drawable holder for onResult, listener and transaction for run.
     */
    public final Object first;
    public final Object second;

    public EventLoader(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // callbacks.LocalStore.CursorConsumer
    public final Object apply(Object obj) {
        LocalStore store = (LocalStore) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        ArrayList arrayList = new ArrayList();
        // When this returns null no event query runs, so the list stays empty.
        Long contextId = store.ensureBackendPriorityExists(database, transportContext);
        if (contextId != null) {
            // Reads at most config.maxEvents rows for the context; EventRowReader appends one
            // PersistedEvent per row to arrayList in cursor order.
            LocalStore.readCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.config.maxEvents())), new EventRowReader(store, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder();
        // Builds the id list by hand: events 3 and 8 give "event_id IN (3,8)". With no events it
        // becomes "event_id IN ()", which SQLite accepts and which matches no rows.
        sb.append("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((EventRecord) arrayList.get(i)).getEventId());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Fills hashMap with each event id mapped to a set of stored items, read back below as
        // metadata entries.
        LocalStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MapCollector(hashMap, 0));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(eventRecord.getEventId()))) {
                StoredEvent.Builder builder = eventRecord.getEvent().toBuilder();
                // Each stored key and value is added to a rebuilt copy of the event; events with
                // no metadata rows are kept as read.
                for (LocalStore.StoredItem storedItem : (Set<LocalStore.StoredItem>) hashMap.get(Long.valueOf(eventRecord.getEventId()))) {
                    builder.addMetadata(storedItem.key, storedItem.value);
                }
                // set replaces the element in place, so the list keeps its order and size.
                listIterator.set(new PersistedEvent(eventRecord.getEventId(), eventRecord.getContext(), builder.build()));
            }
        }
        return arrayList;
    }

    @Override // app.callbacks4.ResultCallback
    public final void onResult(Object statusText) {
        ReceiptInternetFragment fragment = (ReceiptInternetFragment) this.first;
        AtomicReference drawableAtomicReference = (AtomicReference) this.second;
        String status = (String) statusText;
        int defaultValue = ReceiptInternetFragment.DEFAULT_VALUE;
        // Only "SUCCEED" and "FAILED" change the reference; any other status leaves it as it was,
        // and a null status throws NullPointerException.
        if (status.equals("SUCCEED")) {
            FragmentActivity requireActivity = fragment.requireActivity();
            Object lock = ContextCompat.lock;
            drawableAtomicReference.set(ContextCompat.DrawableResolver.resolve(requireActivity, R.drawable.ic_tick));
        } else if (status.equals("FAILED")) {
            FragmentActivity requireActivity2 = fragment.requireActivity();
            Object lock = ContextCompat.lock;
            drawableAtomicReference.set(ContextCompat.DrawableResolver.resolve(requireActivity2, R.drawable.ic_close));
        }
    }

    @Override // io.sentry.ScopeCallback
    public final void run(Scope holder) {
        SentryGestureListener listener = (SentryGestureListener) this.first;
        ITransaction transaction = (ITransaction) this.second;
        Objects.requireNonNull(listener);
        // The test on b and the call to setTransaction run inside one block synchronized on
        // holder.n; if b is already set, the new transaction is only logged at debug level.
        synchronized (holder.n) {
            if (holder.b == null) {
                holder.setTransaction(transaction);
            } else {
                listener.c.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
            }
        }
    }
}
