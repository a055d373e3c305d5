package util;

/** Joins the parts of a path or key. */
public final class PathUtils {

    private PathUtils() {
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
