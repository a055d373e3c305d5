/*
 * Single no-argument callback for objects that can be told to refresh.
 */
package app.callbacks4;

public interface Refreshable {
    void refresh();
}
