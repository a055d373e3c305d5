package app.util3;

import android.content.Context;
import android.graphics.Typeface;

import p.g_2;

public class FontCache {
    public static final g_2<String, Typeface> typefaceCache = new g_2<>();

    /**
     * Loads fonts/<fontName>.ttf from assets once and then reuses it; e.g. "bold" maps to
     * fonts/bold.ttf. Lookup and load share one lock, so two threads never load the same font
     * twice.
     */
    public static Typeface getTypeface(Context context, String fontName) {
        synchronized (typefaceCache) {
            if (typefaceCache.e(fontName) >= 0) {
                return typefaceCache.getOrDefault(fontName, null);
            }

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", fontName));

            typefaceCache.put(fontName, typeface);

            return typeface;
        }
    }


}
