// Stand-in for Play services location (see stubs/README.md).
package com.google.android.gms.location;

public abstract class LocationCallback {
    /**
     * Unlike Play services, this class has no onLocationAvailability.
     */
    public void onLocationResult(LocationResult result) {}
}
