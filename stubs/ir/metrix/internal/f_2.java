package ir.metrix.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Metrix SDK's storage (the SDK is not on Maven Central): named maps of values,
 * kept as JSON in the app's shared preferences.
 */
public class f_2 {
    final d_2 json;
    final SharedPreferences preferences;

    public f_2(d_2 json, Context context) {
        this.json = json;
        this.preferences = context.getSharedPreferences("metrix_storage", Context.MODE_PRIVATE);
    }

    /** The stored map called name, whose values are of valueType. */
    public <T> k_2<T> b(String name, Class<T> valueType) {
        return new k_2<>(this, name, valueType);
    }
}
