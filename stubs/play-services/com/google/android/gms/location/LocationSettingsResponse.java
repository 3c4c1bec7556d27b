// Stand-in for Play services location (see stubs/README.md).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
