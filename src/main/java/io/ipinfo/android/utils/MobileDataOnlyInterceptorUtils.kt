/*
 * Lets the mobile-data-only path check whether it may request a network and whether the active
 * network is already mobile. It logs the active network's details on every check.
 */
package io.ipinfo.android.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.core.content.ContextCompat

/**
 * 5000 ms; WifiDataOnlyInterceptor also uses this for its Wi-Fi wait.
 */
internal const val MOBILE_NETWORK_REQUEST_TIMEOUT_MS: Long = 5000

/**
 * True only when CHANGE_NETWORK_STATE is granted, which ConnectivityManager.requestNetwork
 * requires.
 */
internal fun getMobileDataPreferenceSupported(context : Context) : Boolean {
    // It checks CHANGE_NETWORK_STATE only, so ACCESS_NETWORK_STATE is not covered by this result.
    return (ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
            )
}
/**
 * Returns true when there is no active network, so having no connection counts as not mobile.
 */
internal fun getActiveNetworkTypeIsNotMobile(context : Context) : Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var isMobile = false
    val activeNetworkInfo: NetworkInfo? = cm.activeNetworkInfo
    if (activeNetworkInfo != null){

        //log to check general active network info
        Log.e(context.getTAG(), "activeNetworkInfo.")
        // Logged at error level on every call, whatever the result.
        Log.e(context.getTAG(), activeNetworkInfo.toString())

        //log to check network type
        Log.e(context.getTAG(), "ID = " + activeNetworkInfo.getType())
        Log.e(context.getTAG(), "Type name = " + activeNetworkInfo.getTypeName())

        //log to check current network is VPN or not
        Log.e(context.getTAG(), "VPN ID = " + ConnectivityManager.TYPE_VPN)

        // Only TYPE_MOBILE counts, and a connecting network is accepted as well as a connected
        // one.
        if (activeNetworkInfo.isConnectedOrConnecting &&
                activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE){
            isMobile = true
        }

    }
    // For example, a connected Wi-Fi network has type TYPE_WIFI, so the result is true; a mobile
    // network that is still connecting gives false.
    return  !isMobile
}
