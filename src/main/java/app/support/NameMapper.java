package app.support;

/**
 * Maps a name between two parallel tables, such as AnalyticsUtils.eventNames and eventShortNames.
 */
public final class NameMapper {

    /**
     * Finds name in from and returns the entry at the same index of to; null when name is absent.
     */
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
