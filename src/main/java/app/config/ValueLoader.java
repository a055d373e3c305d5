package app.config;

/** Loads a stored value (DefaultProvider reads the config store through it). */
public interface ValueLoader {
    Object load();
}
