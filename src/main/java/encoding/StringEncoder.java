package encoding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a text (the app passes stored JSON) as one line of Base64 over its UTF-8 bytes, the form
 * in which the application hands it to crash reports.
 */
public final class StringEncoder {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
