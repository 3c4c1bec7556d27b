// Stand-in for Play services location (see stubs/README.md).
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {
    /** LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: nothing can turn location on from here. */
    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /** Succeeds while location is on; otherwise fails with an error that no dialog can resolve. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Ignores the request; Play services checks it and can fail with a resolvable error that
        // opens a settings dialog.
        if (manager != null && manager.isLocationEnabled()) return Tasks.forResult(new LocationSettingsResponse());
        return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE)));
    }
}
