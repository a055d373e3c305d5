package app.encoder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * The constructor ignores its fragment, so this listener keeps no reference to it.
 */
public final class MapReadyListener implements OnMapReadyCallback {

    public MapReadyListener(MapFragment mapFragment) {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Nothing is done once the map is ready.
    }
}
