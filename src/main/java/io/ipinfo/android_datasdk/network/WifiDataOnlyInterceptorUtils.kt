/*
 * Two Context extensions for network choices. One reports whether CHANGE_NETWORK_STATE is granted.
 * The other reports whether the active network is anything other than a connected or connecting
 * Wi-Fi network. It reads the NetworkInfo API on ConnectivityManager and logs what it sees.
 */
package io.ipinfo.android_datasdk.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.core.content.ContextCompat
import io.ipinfo.android_datasdk.utils.getTAG

/**
 * True only when CHANGE_NETWORK_STATE is granted, which requestNetwork needs.
 */
internal fun Context.getMobileDataPreferenceSupported() =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CHANGE_NETWORK_STATE
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Returns true when there is no active network, or when it is neither connected nor connecting.
 */
internal fun Context.getActiveNetworkTypeIsNotWifi(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

    // Starts false, so a missing active network makes the function return true.
    var isWifi = false

    activeNetwork?.also {
        Log.e(getTAG(), it.type.toString())

        Log.e(getTAG(), "${ConnectivityManager.TYPE_WIFI}")
        Log.e(getTAG(), "IsWifi = ${it.type == ConnectivityManager.TYPE_WIFI}")

        // Both conditions must hold. A connected mobile network gives false, and so does a Wi-Fi
        // network that is disconnected. In either case the function returns true.
        isWifi =
            (it.isConnectedOrConnecting &&
                    it.type == ConnectivityManager.TYPE_WIFI)
    }

    return !isWifi
}
