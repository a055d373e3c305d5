/*
 * Single-method callback through which a CountdownTimer is passed to whoever implements it.
 */
package app.callback;

import app.timer.CountdownTimer;

public interface ResultListener {
    void onResult(CountdownTimer timer);
}
