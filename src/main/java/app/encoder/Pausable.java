/*
 * Contract for objects that can be paused and later resumed.
 */
package app.encoder;

public interface Pausable {
    void pause();

    void resume();
}
