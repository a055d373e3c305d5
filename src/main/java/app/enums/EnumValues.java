package app.enums;

/** The values of an enum kept as ints: 1 for the first constant up to count for the last. */
public final class EnumValues {

    private EnumValues() {
    }

    public static int[] of(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
