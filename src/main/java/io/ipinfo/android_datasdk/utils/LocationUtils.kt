package io.ipinfo.android_datasdk.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object LocationUtils {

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

    fun calculateDistance(startPoint: LatLng, endPoint: LatLng): Float {
        val arPoint: Location = Location("start")
        arPoint.latitude = startPoint.latitude
        arPoint.longitude = startPoint.longitude

        val pgLoc: Location = Location("end")
        pgLoc.latitude = endPoint.latitude
        pgLoc.longitude = endPoint.longitude

        val distance: Float = arPoint.distanceTo(pgLoc)
        return distance
    }
}
