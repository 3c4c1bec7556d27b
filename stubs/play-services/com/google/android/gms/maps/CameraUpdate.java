// Stand-in for the Google Maps SDK (see stubs/README.md): a map without a renderer.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Either a new target and zoom, or a scroll by pixels, which a map without a renderer keeps as it is. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
