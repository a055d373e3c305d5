package ir.normevia.idpay.view.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list field that the server may send as a list, as a single object (a list of one) or as
 * another value such as false or "" (an empty list).
 */
public class ListTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!List.class.isAssignableFrom(type.getRawType())) return null;
        Type elementType = type.getType() instanceof ParameterizedType
                ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
        TypeAdapter<Object> elementAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
        // Used through @JsonAdapter on a field, this factory is not among Gson's own: its delegate would be the
        // reflective adapter, so the plain list adapter is asked for by type.
        TypeAdapter<T> listAdapter = gson.getAdapter(type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                listAdapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.BEGIN_ARRAY) return listAdapter.read(in);
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                List<Object> list = new ArrayList<>();
                if (token == JsonToken.BEGIN_OBJECT) list.add(elementAdapter.read(in));
                else in.skipValue();
                return (T) list;
            }
        };
    }
}
