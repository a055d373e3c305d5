package maps;

import java.util.HashMap;

/** Builds the small parameter maps the requests send. */
public final class MapFactory {

    private MapFactory() {
    }

    /** A map of the given pairs: key, value, key, value... */
    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> of(Object... keysAndValues) {
        HashMap<K, V> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }
}
