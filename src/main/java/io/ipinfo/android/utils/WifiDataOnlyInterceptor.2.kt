package io.ipinfo.android.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log

import androidx.core.content.ContextCompat

private const val MOBILE_NETWORK_REQUEST_TIMEOUT_MS = 5000L

/**
 * True if the `CHANGE_NETWORK_STATE` permission has been granted.
 */
internal val Context.mobileDataPreferenceSupported: Boolean
    get() {
        // Runtime check; false when the permission is missing from the manifest or not granted.
        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CHANGE_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

/**
 * This method checks whether a network connection is currently active, and compares
 * the type of network connection to confirm if it's certainly not a WiFi connection.
 */
internal val Context.activeNetworkTypeIsNotWifi: Boolean
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // True only for a connected or connecting Wi-Fi network; after negation the property is
        // also true when there is no active network.
        val result = if (activeNetworkInfo != null) {
            Log.e(TAG, activeNetworkInfo.type.toString())
            Log.e(TAG, "1")
            val isWifi = activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI

            Log.e(TAG, "IsWifi = $isWifi")
            activeNetworkInfo.isConnectedOrConnecting && isWifi
        } else {
            false
        }
        return !result
    }
