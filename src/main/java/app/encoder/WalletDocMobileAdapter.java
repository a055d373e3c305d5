package app.encoder;

/**
 * The callbacks that receive the JSON entries of the recording configuration.
 */
public class WalletDocMobileAdapter {

    /** Receives one JSON entry naming an item to collect. */
    public interface Callback {
        void addNameFromJson(String json);
    }

    /** Receives one JSON message of the configuration, such as an occlusion setting. */
    public interface Listener {
        void onMessage(String message);
    }
}
