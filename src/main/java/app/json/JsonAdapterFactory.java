/*
 * Moshi adapter factory: for JsonAdapterHolder types it returns JsonAdapterHolder.Adapter, built
 * with the requesting Moshi. For every other type it returns null, so Moshi goes on to its other
 * factories.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

import app.reflect.FieldAssignHelper;

import app.model.JsonAdapterHolder;

public final class JsonAdapterFactory implements JsonAdapter.Factory {
    public static final JsonAdapterFactory instance = new JsonAdapterFactory();

    public JsonAdapterFactory() {
    }

    @Override
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        if (FieldAssignHelper.isOfType(type, JsonAdapterHolder.class)) {
            return new JsonAdapterHolder.Adapter(moshi);
        }
        return null;
    }
}
