/*
 * Holds three pieces: a singleton event whose invoke only reads SharedState.value, a helper that
 * builds a Bundle holding one string, and a mapper from command codes to names.
 */
package app.listeners;

import android.os.Bundle;

import events.EventDispatcher;
import events.EventReceiver;
import state.SharedState;

public final class ServiceCommandListener implements EventDispatcher.Event {

    public static final ServiceCommandListener INSTANCE = new ServiceCommandListener();

    @Override
    public void invoke(EventReceiver receiver) {
        // Only reads the shared value; the result is not used
        int value = SharedState.value;
    }

    /**
     * Returns a new Bundle on each call, containing exactly the one key and value passed in.
     */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;

    }

    /**
     * Only codes 1, 2 and 3 have names. Any other code, for example 0 or 4, returns the literal
     * text "null", not a null reference.
     */
    public static String commandName(int command) {
        if (command == 1) {
            return "INITIALIZE";
        } else if (command == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else if (command == 3) {
            return "DECODE_DATA";
        } else return "null";
    }
}
