/*
 * Holds the helpers MobileDataOnlyInterceptor uses to decide two things: whether it may request a
 * cellular network, and whether falling back to the default network still means mobile data.
 */
package io.ipinfo.android_datasdk.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log

import androidx.core.content.ContextCompat

import io.ipinfo.android_datasdk.utils.TAG

/**
 * Upper bound on how long each intercepted request waits for a cellular network.
 */
internal const val MOBILE_NETWORK_REQUEST_TIMEOUT_MS = 5000L

internal fun getMobileDataPreferenceSupported(context: Context): Boolean =
    ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CHANGE_NETWORK_STATE
    ) == PackageManager.PERMISSION_GRANTED

internal fun getActiveNetworkTypeIsNotMobile(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // The result is false only when an active network exists, is connected or connecting, and has
    // TYPE_MOBILE; no active network, Wi-Fi or VPN all give true.
    return (connectivityManager.activeNetworkInfo?.let {
        Log.e(context.TAG, "activeNetworkInfo.")
        Log.e(context.TAG, it.toString())
        Log.e(context.TAG, "ID = ${it.type}")
        Log.e(context.TAG, "Type name = ${it.typeName}")
        Log.e(context.TAG, "VPN ID = ${ConnectivityManager.TYPE_VPN}")
        it.isConnectedOrConnecting && it.type == ConnectivityManager.TYPE_MOBILE
    } == true).not()
}
