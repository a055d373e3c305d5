/*
 * List of Event objects that runs a notification for each event before storing it. add and
 * addWithNotify behave the same.
 */
package app.encoder;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotifyingList extends ArrayList {

    /**
     * One worker thread, so notifications submitted from the main thread run one at a time in
     * submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public boolean add(Object obj) {
        // A non-Event fails this cast before anything is notified or stored.
        Event event = (Event) obj;
        notifyListeners(event);
        return super.add(event);
    }

    public boolean addWithNotify(Event event) {
        notifyListeners(event);
        return super.add(event);
    }

    // Runs on the executor when called from the main thread, otherwise inline.
    public final void notifyListeners(Event event) {
        androidx.appcompat.widget.a1_2 runnable = new androidx.appcompat.widget.a1_2(event, 1);
        Thread thread = Looper.getMainLooper().getThread();
        if (Thread.currentThread() == thread) {
            // On this path the notification may run before or after the element is stored.
            executor.submit(runnable);
        } else {
            runnable.run();
        }
    }
}
