/*
 * Adds JSON and analytics helpers to the text adapters. JSON writes go through one shared Gson,
 * and reads parse into a Type the caller gives. isValid only reports whether the text parses. The
 * event methods all pass the slug and the attribute map unchanged to Metrix.newEvent.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import ir.metrix.Metrix;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The text binding adapters (see BindingAdapters), plus the JSON text the app stores and reads back
 * through Gson and the custom events it reports to Metrix by slug.
 */
public class TextBindingAdapter extends BindingAdapters {

    /**
     * One instance serves every static caller; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static String serialize(Object src) {
        return GSON.toJson(src);
    }

    public static String listToString(Object src) {
        return GSON.toJson(src);
    }

    /**
     * T is inferred at the call site, so a Type that does not match the caller's variable fails
     * with ClassCastException there, not inside this method.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parse(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Checks syntax only; the text is not matched against any model's shape.
     */
    public static boolean isValid(String json) {
        try {
            JsonParser.parseString(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    public static void logEvent(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }

    public static void sendEvent(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }

    public static void track(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }

    public static void report(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }

    public static void record(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }

    public static void process(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }

    public static void log(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }

    public static void apply(String slug, Map<String, String> attributes) {
        Metrix.newEvent(slug, attributes);
    }
}
