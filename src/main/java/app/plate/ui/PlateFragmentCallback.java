/*
 * Single callback that hands a ready PlateListFragment to its listener.
 */
package app.plate.ui;

public interface PlateFragmentCallback {
    void onPlateFragmentReady(PlateListFragment fragment);
}
