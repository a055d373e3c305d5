/*
 * Loads each typeface from the assets file "fonts/<name>.ttf" once and reuses it on later calls.
 * The whole lookup runs under the map's lock, so concurrent callers never load the same font
 * twice.
 */
package app.util3;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class FontCache {
    public static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>();

    public static Typeface getTypeface(Context context, String fontName) {
        synchronized (typefaceCache) {
            if (typefaceCache.indexOfKey(fontName) >= 0) {
                return typefaceCache.getOrDefault(fontName, null);
            }

            // For "Roboto" this opens fonts/Roboto.ttf; if creation throws, nothing is cached and
            // the next call tries again.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", fontName));

            typefaceCache.put(fontName, typeface);

            return typeface;
        }
    }


}
