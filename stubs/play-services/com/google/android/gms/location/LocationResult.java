// Stand-in for Play services location (see stubs/README.md).
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {
    /**
     * Holds a single fix, while Play services keeps a list.
     */
    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() { return lastLocation; }
}
