/*
 * Streams device locations as a cold Flow built with callbackFlow, so each collection starts its
 * own request. It builds a high-accuracy request and asks the settings client whether the device
 * settings satisfy it. A resolvable failure opens a resolution dialog on the activity found from
 * the context, using REQUEST_CHECK_SETTINGS. If fine-location permission is granted, a
 * fused-provider callback pushes each result's last location into the flow on the main looper
 * until the collector cancels.
 */
package io.ipinfo.android_datasdk

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

import io.ipinfo.android_datasdk.utils.Utils

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LocationUpdatesUseCase(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun fetchUpdates(): Flow<Location> = callbackFlow {
        val updateIntervalMillis = 10000L
        val minUpdateIntervalMillis = 10000L
        val minUpdateDistanceMeters = 100f
        // Updates arrive at most about every 10 s and need at least 100 m of movement between
        // them.
        val locationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, updateIntervalMillis).setMinUpdateIntervalMillis(minUpdateIntervalMillis).setMinUpdateDistanceMeters(minUpdateDistanceMeters).build()
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(context)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener{
            Log.d("GPSState", "Success")
        }

        task.addOnFailureListener { exception ->
            Log.d("GPSState", "Failure")
            // Only resolvable failures can show the dialog; other failures are just logged, and
            // updates are still requested below whatever the settings outcome.
            if (exception is ResolvableApiException) {
                try {
                    // Show the dialog by calling startResolutionForResult().
                    Utils.getActivity(context)?.let { activity ->
                        exception.startResolutionForResult(
                            activity,
                            REQUEST_CHECK_SETTINGS
                        )
                    }
                } catch (e : IntentSender.SendIntentException) {
                    Log.d("Location Dialog Exception",e.toString())
                }
            }
        }

        // Forwards received locations into the flow
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // trySend does not suspend; if the buffer is full or the flow is closed, the
                // location is dropped.
                result.lastLocation?.let { trySend(it) }
            }
        }

        val fusedClient = LocationServices.getFusedLocationProviderClient(context)
        // Without fine-location permission no updates are requested, so the flow stays open but
        // emits nothing until it is cancelled.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED){
            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }

        // Suspends until the collector cancels, then unregisters the callback so the provider
        // stops delivering.
        awaitClose {
            fusedClient.removeLocationUpdates(locationCallback)
        }
    }

    public val REQUEST_CHECK_SETTINGS = 123
}
