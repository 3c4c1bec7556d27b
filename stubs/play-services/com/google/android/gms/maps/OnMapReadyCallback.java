// Stand-in for the Google Maps SDK (see stubs/README.md): a map without a renderer.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
