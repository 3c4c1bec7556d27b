// Stand-in for the Google Maps SDK (see stubs/README.md): a map without a renderer.
// It keeps the markers, camera and settings it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;

    GoogleMap() {}

    public UiSettings getUiSettings() { return uiSettings; }

    public Marker addMarker(MarkerOptions options) {
        // Keeps only the position and the title, unlike Google Maps.
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    public void clear() { markers.clear(); }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * There is no permission check here; Google Maps throws SecurityException when location
     * permission is missing.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
}
