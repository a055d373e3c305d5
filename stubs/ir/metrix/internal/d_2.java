package ir.metrix.internal;

import com.google.gson.Gson;

/**
 * Stand-in for the Metrix SDK's JSON converter (the SDK is not on Maven Central), on Gson.
 */
public class d_2 {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
