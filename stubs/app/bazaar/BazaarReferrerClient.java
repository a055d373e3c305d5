package app.bazaar;

import android.content.Context;

/**
 * Stand-in for the Cafe Bazaar store's install-referrer client (an app-store SDK no registry serves).
 * It has no store to talk to: connecting or asking for the referrer tells the listener that the
 * referrer is unavailable.
 */
public class BazaarReferrerClient {
    public enum ConnectionState { DISCONNECTED, CONNECTING, CONNECTED }

    public final Context context;
    public BazaarReferrerListener listener;
    public ConnectionState state = ConnectionState.DISCONNECTED;

    public BazaarReferrerClient(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    public void startConnection() {
        listener.onUnavailable();
    }

    public void requestReferrer() {
        listener.onUnavailable();
    }
}
