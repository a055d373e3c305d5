/*
 * Lazily created singleton whose storage depends on the constructor's type. Type 1 gives a map,
 * type 2 gives a list, and any other value gives a nested type-2 SharedStore.
 */
package app.encoder;

import java.util.ArrayList;
import java.util.HashMap;

public class SharedStore {

    public Object storage;
    public static SharedStore instance;

    public SharedStore(int type) {

        if (type == 1) {
            storage = new HashMap<String, String>();

        } else if (type == 2) {
            storage = new ArrayList<Object>();
        } else {
            storage = new SharedStore(2);
        }
    }

    public static synchronized SharedStore getInstance() {
        if (instance == null) {
            // Type 0 falls into the else branch, so the singleton's storage is a SharedStore
            // wrapping an ArrayList.
            instance = new SharedStore(0);
        }
        return instance;
    }



}
