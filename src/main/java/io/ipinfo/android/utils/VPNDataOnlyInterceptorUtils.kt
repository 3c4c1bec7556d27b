/*
 * Offers a permission check and logs the active default network. The VPN check returns whether
 * that network is anything other than a connected or connecting VPN. Every log line uses the fixed
 * tag VPNDataOnlyInterceptor at error level.
 */
package io.ipinfo.android.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.core.content.ContextCompat

private const val NETWORK_REQUEST_TIMEOUT_MS: Long = 5000

/**
 * True only when CHANGE_NETWORK_STATE is granted; it is the same check as
 * getMobileDataPreferenceSupported.
 */
internal fun getCanAccessNetworkState(context : Context) : Boolean {
    // A true result means only that this one permission is granted; the network state is not read.
    return (ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
            )
}

/**
 * Whether the active network is not a connected VPN
 */
private fun getActiveNetworkTypeIsNotVPN(context: Context) : Boolean {
    // Returns true when there is no active network; only a connected or connecting TYPE_VPN
    // network counts as VPN.
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Starts as false, so an empty or disconnected network reports as not VPN.
    var isVPN = false
    val activeNetworkInfo: NetworkInfo? = cm.activeNetworkInfo
    if (activeNetworkInfo != null){

        //log the general active network info
        Log.e("VPNDataOnlyInterceptor", "Active Network Info()")
        Log.e("VPNDataOnlyInterceptor", activeNetworkInfo.toString())

        //log to check network type
        Log.e("VPNDataOnlyInterceptor", "" + activeNetworkInfo.getType())
        Log.e("VPNDataOnlyInterceptor", "Type name " + activeNetworkInfo.getTypeName())

        //log to check current network is VPN or not
        Log.e("VPNDataOnlyInterceptor", ""+ ConnectivityManager.TYPE_VPN)
        Log.e("VPNDataOnlyInterceptor", "IsVPN = " + (activeNetworkInfo.type == ConnectivityManager.TYPE_VPN))

        if (activeNetworkInfo.isConnectedOrConnecting &&
                activeNetworkInfo.type == ConnectivityManager.TYPE_VPN){
            // For example, a connecting TYPE_VPN network gives false, while a connected Wi-Fi
            // network gives true.
            isVPN = true
        }

    }
    // The flag is inverted, so true means "not a VPN".
    return !isVPN
}

/**
 * Logs the system's active default network, which need not be the vpnNetwork the request was bound
 * to; logs nothing when there is none.
 */
internal fun showActiveNetworkInfoLogs(ctx: Context){
    // The system service is looked up on every call; nothing is cached between calls.
    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo: NetworkInfo? = cm.activeNetworkInfo
    // All the logging below runs only when a default network exists.
    if (activeNetworkInfo != null){

        //log the general active network info
        Log.e("VPNDataOnlyInterceptor", "Active Network Info()")
        Log.e("VPNDataOnlyInterceptor", activeNetworkInfo.toString())

        //log to check network type
        Log.e("VPNDataOnlyInterceptor", "" + activeNetworkInfo.getType())
        Log.e("VPNDataOnlyInterceptor", "Type name " + activeNetworkInfo.getTypeName())

        //log to check current network is VPN or not
        Log.e("VPNDataOnlyInterceptor", ""+ ConnectivityManager.TYPE_VPN)
        Log.e("VPNDataOnlyInterceptor", "IsVPN = " + (activeNetworkInfo.type == ConnectivityManager.TYPE_VPN))

        if (activeNetworkInfo.isConnectedOrConnecting){

            if (activeNetworkInfo.type == ConnectivityManager.TYPE_VPN){


            }
        }
    }
}
