package app.config;

/** The configuration values that the stored config reads. */
public final class FileAdapter {
    public static final ConfigValue<Long> timeOffset = new ConfigValue<>(0L);

    private FileAdapter() {
    }
}
