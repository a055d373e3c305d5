/*
 * Supplies small numeric helpers: Euclidean distance for float and int points, an array sum,
 * rounding of halves away from zero, and conversion of ASCII digits to Extended Arabic-Indic
 * digits.
 */
package app.support;

public class NumberUtils {
    public static ir.metrix.internal.d_2 instance;
    // Extended Arabic-Indic digits zero to nine
    public static char[] persianDigits = {'\u06f0', '\u06f1', '\u06f2', '\u06f3', '\u06f4', '\u06f5', '\u06f6', '\u06f7', '\u06f8', '\u06f9'};
    public static final NumberUtils singleton = new NumberUtils();

    public static float distance(float f, float f2, float f3, float f4) {
        float f5 = f - f3;
        float f6 = f2 - f4;
        return (float) Math.sqrt((f6 * f6) + (f5 * f5));
    }

    public static float distanceInt(int i2, int i3, int i4, int i5) {
        int i6 = i2 - i4;
        int i7 = i3 - i5;
        // Squares and their sum are computed in int, before the float square root.
        return (float) Math.sqrt((i7 * i7) + (i6 * i6));
    }

    public static int sum(int[] iArr) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        return i2;
    }

    public static String toPersianDigits(String str) {
        if (str.isEmpty()) {
            return "";
        }
        String str2 = "";
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            // Any character outside ASCII 0 to 9 is copied unchanged, except the one case below.
            if ('0' > charAt || charAt > '9') {
                // the Arabic decimal separator becomes an Arabic comma
                str2 = charAt == 1643 ? str2 + "\u060c" : str2 + charAt;
            } else {
                // The digit's numeric value indexes persianDigits, so '7' gives U+06F7.
                str2 = new StringBuilder(str2).append(persianDigits[Integer.parseInt(String.valueOf(charAt))]).toString();
            }
        }
        return str2;
    }

    public static int roundToInt(float f) {
        // Adding plus or minus 0.5 and then truncating toward zero rounds halves away from zero:
        // 2.5 gives 3, -2.5 gives -3, 2.4 gives 2.
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

}
