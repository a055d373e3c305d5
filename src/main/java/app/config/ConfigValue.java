package app.config;

/** A typed configuration value. */
public class ConfigValue<T> {
    public final T value;

    public ConfigValue(T value) {
        this.value = value;
    }
}
