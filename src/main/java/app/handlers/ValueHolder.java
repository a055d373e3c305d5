package app.handlers;

/**
 * A value held for one owner at a time; lock guards owner, value and cancelled.
 */
public class ValueHolder {
    public final Object lock = new Object();
    public Object owner;
    public Object value;
    public boolean cancelled;

    /** Marks the holder cancelled and releases its owner; the value stays readable. */
    public void cancel() {
        synchronized (lock) {
            cancelled = true;
            owner = null;
        }
    }

    /** Drops both the value and the owner. */
    public void clear() {
        synchronized (lock) {
            value = null;
            owner = null;
        }
    }
}
