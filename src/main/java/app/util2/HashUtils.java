/*
 * Small helpers: a hash mixing a string's hashCode with two ints, and a read-only snapshot of a
 * map.
 */
package app.util2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HashUtils {
    public static int combineHash(String str, int i, int i1) {
        return (str.hashCode() + i)*i1;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }
}
