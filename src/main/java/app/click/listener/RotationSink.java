/*
 * Marker type for the rotation callback stored in OrientationState; it declares no methods.
 */
package app.click.listener;

public interface RotationSink {
}
