/*
 * Converts comma-separated coordinate strings and numbers into LatLng or Location objects,
 * measures distance between points, checks location permission and reverse-geocodes a position
 * into an Address. The object members are pure conversions. The top-level functions depend on the
 * Context for permissions, services and the Geocoder, and the Location extensions give
 * null-tolerant formatting and conversion.
 */
package io.ipinfo.android_datasdk.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

object LocationUtils {

    /**
     * Only trailing empty fields are dropped before counting. "12.5,45.1," splits into three
     * fields, and the last non-empty index 1 keeps two of them. Fewer than two fields, including
     * an input of only commas, gives (0, 0), and fields after the second are ignored.
     */
    fun toLatLng(location: String): LatLng {
        val split = location.split(",")
        val lastNonEmptyIndex: Int = split.indexOfLast {
            it.isNotEmpty()
        }

        val latLong = split.take(lastNonEmptyIndex + 1).toTypedArray()
        if (latLong.size < 2) {
            return LatLng(0.0, 0.0)
        } else {
            val latitude = latLong[0].toDouble()
            val longitude = latLong[1].toDouble()
            return LatLng(latitude, longitude)
        }
    }

    /**
     * This parses the same way as toLatLng, but it gives an Android Location whose provider name
     * is "MyLoc" and falls back to 0.0 for both coordinates.
     */
    fun toLocation(locationStr: String): Location {
        val splitStr = locationStr.split(",")
        val lastNonEmptyIndex: Int = splitStr.indexOfLast {
            it.isNotEmpty()
        }

        val latLong = splitStr.take(lastNonEmptyIndex + 1).toTypedArray()

        val location = Location("MyLoc")
        if (latLong.size < 2) {
            location.latitude = 0.0
            location.longitude = 0.0
        } else {
            location.latitude = latLong[0].toDouble()
            location.longitude = latLong[1].toDouble()
        }
        return location
    }

    fun toLocation(latitude: Double, longitude: Double): Location {
        val location = Location("MyLoc")
        location.latitude = latitude
        location.longitude = longitude
        return location
    }

    /**
     * The result is the distance from start to end in meters, as computed by Location.distanceTo.
     */
    fun calculateDistance(startPoint: LatLng, endPoint: LatLng): Float {
        val startLocation: Location = Location("start")
        startLocation.latitude = startPoint.latitude
        startLocation.longitude = startPoint.longitude

        val endLocation: Location = Location("end")
        endLocation.latitude = endPoint.latitude
        endLocation.longitude = endPoint.longitude

        return startLocation.distanceTo(endLocation)
    }
}

/**
 * Wrapper function to check if the device has location permission
 */
internal fun isLocationPermissionGranted(context: Context): String {
    // Either fine or coarse permission counts as granted. The result is the string "1" or "0", not
    // a Boolean.
    val fineLocation = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val coarseLocation = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    return if (fineLocation || coarseLocation) {
        "1"
    } else {
        "0"
    }
}

/**
 * This is the Boolean form of isLocationPermissionGranted, and either permission is enough.
 */
internal fun hasLocationPermissionGranted(context: Context): Boolean {
    val fineLocation = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val coarseLocation = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    return fineLocation || coarseLocation
}

internal fun getAddress(location: Location, context: Context): Address? {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Returns null whenever the GPS provider is off, even if the given Location came from another
    // provider.
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        return null
    }
    val geocoder = Geocoder(context, Locale.getDefault())
    return try {
        val addresses: MutableList<Address>? =
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        // At most one result is requested, so only the first address is used. A null or empty list
        // gives null.
        addresses?.firstOrNull()
    } catch (_: Exception) {
        null
    }
}

internal fun Geocoder.getAddress(
    latitude: Double,
    longitude: Double,
    address: (Address?) -> Unit
) {
    // On API 33+ the listener overload runs asynchronously, so the callback fires after this
    // returns. On older APIs it fires before returning.
    if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU)
        getFromLocation(latitude, longitude, 1) {
            address(it.firstOrNull())
        }
    else try {
        @Suppress("DEPRECATION")
        address(getFromLocation(latitude, longitude, 1)?.firstOrNull())
    } catch (_: Exception) {
        // Only the pre-33 path catches exceptions here.
        address(null)
    }
}

/**
 * Gives text such as "(12.5, 45.1)", or a fixed placeholder when the Location is null.
 */
internal fun Location?.toText() =
    if (this != null) "($latitude, $longitude)" else "Unknown location"

/**
 * A null Location gives null, so callers can chain with safe calls.
 */
internal fun Location?.toLatLng() = if (this != null) LatLng(latitude, longitude) else null
