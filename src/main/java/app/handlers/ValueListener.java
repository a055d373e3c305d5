package app.handlers;

/**
 * Told about a ValueHolder it watches: the holder's value is taken, or the holder is let go while
 * this listener still owns it.
 */
public interface ValueListener {
    void onCleared(ValueHolder holder);
}
