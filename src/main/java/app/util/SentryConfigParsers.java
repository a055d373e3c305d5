/*
 * Static helpers that read typed settings by key from a PropertiesProvider, plus two small string
 * helpers. Each reader returns null, or an empty list, when the key is absent, so callers can tell
 * an unset value from a set one.
 */
package app.util;

import io.sentry.config.PropertiesProvider;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.TaxiTicketFrg;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SentryConfigParsers {
    /**
     * Boolean.valueOf gives true only for "true" in any letter case, so other present text such as
     * "yes" gives false, not null.
     */
    public static Boolean readBoolean(PropertiesProvider configurationSource, String key) {
        String value = configurationSource.getProperty(key);
        return value != null ? Boolean.valueOf(value) : null;
    }

    public static Long readLong(PropertiesProvider configurationSource, String key) {
        Long result = null;

        String value = configurationSource.getProperty(key);
        if (value != null) {
            try {
                // A present but unparsable value such as "12x" ends up null, the same as a missing
                // key.
                result = Long.valueOf(value);
            } catch (NumberFormatException e) {
                // an unparsable value yields null
            }
        }

        return result;
    }

    public static Double readDouble(PropertiesProvider configurationSource, String key) {
        Double result = null;

        String value = configurationSource.getProperty(key);
        if (value != null) {
            try {
                result = Double.valueOf(value);
            } catch (NumberFormatException e) {
                // an unparsable value yields null
            }
        }

        return result;
    }

    public static List readList(PropertiesProvider configurationSource, String key) {
        List excludes = Collections.emptyList();

        String value = configurationSource.getProperty(key);
        if (value != null) {
            // Splits on commas without trimming, so "a, b" gives "a" and " b". Arrays.asList
            // returns a fixed-size list.
            excludes = Arrays.asList(value.split(","));
        }

        return excludes;
    }

    public static String concatThree(String s1, String s2, String suffix) {
        return s1 + s2 + suffix;
    }

    public static String getColorAsString(TaxiTicketFrg fragment, int i) {
        // Returns the resolved color int as decimal text.
        return String.valueOf(fragment.getResources().getColor(i));
    }
}
