package app.click.listener;

/**
 * Receives one picked value, such as a selected model, a bundle or an edited text.
 */
public interface EnumCallback {
    void accept(Object value);
}
