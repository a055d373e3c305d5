package ir.metrix.internal;

/**
 * Stand-in for a named map of the Metrix SDK's storage (f_2; the SDK is not on Maven Central): each
 * value is written through to the shared preferences as JSON under the map's name and its key.
 */
public class k_2<T> {
    private final f_2 storage;
    private final String name;
    private final Class<T> valueType;

    k_2(f_2 storage, String name, Class<T> valueType) {
        this.storage = storage;
        this.name = name;
        this.valueType = valueType;
    }

    /** The value stored under key, or null when there is none. */
    public T get(String key) {
        String json = storage.preferences.getString(name + "." + key, null);
        return json == null ? null : storage.json.fromJson(json, valueType);
    }

    public void put(String key, T value) {
        storage.preferences.edit().putString(name + "." + key, storage.json.toJson(value)).apply();
    }
}
