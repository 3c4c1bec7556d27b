/*
 * Provides the permission check and active-network logging used by VPNDataOnlyInterceptor, plus a
 * check of whether the active network is a VPN. Each helper queries the system on every call and
 * keeps no state.
 */
package io.ipinfo.android_datasdk.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log

import androidx.core.content.ContextCompat

private const val NETWORK_REQUEST_TIMEOUT_MS = 5000L

/*
  Checking if the VPNDataOnlyInterceptor has feasibility to check for VPN network or not.
 */
internal fun getCanAccessNetworkState(context: Context): Boolean =
    ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.CHANGE_NETWORK_STATE
    ) == PackageManager.PERMISSION_GRANTED

/*
   Checking if active network info is VPN or not
*/
private fun getActiveNetworkTypeIsNotVPN(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Returns false only when an active network exists, is connected or connecting, and has
    // TYPE_VPN; a missing active network or any other type gives true.
    return (connectivityManager.activeNetworkInfo?.let {
        val TAG = "VPNDataOnlyInterceptor"
        Log.e(TAG, "Active Network Info()")
        Log.e(TAG, it.toString())
        Log.e(TAG, "${it.type}")
        Log.e(TAG, "Type name " + it.typeName)
        Log.e(TAG, "${ConnectivityManager.TYPE_VPN}")
        Log.e(TAG, "IsVPN = ${it.type == ConnectivityManager.TYPE_VPN}")
        it.isConnectedOrConnecting && it.type == ConnectivityManager.TYPE_VPN
    } == true).not()
}

/*
   Print active network info
*/
internal fun showActiveNetworkInfoLogs(ctx: Context) {
    val connectivityManager =
        ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Uses the system's default active network, not the VPN network given to the interceptor, so
    // the log may describe a different network.
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

    // Logs nothing when there is no active network.
    activeNetwork?.run {
        val TAG = "VPNDataOnlyInterceptor"
        Log.e(TAG, "Active Network Info()")
        Log.e(TAG, this.toString())
        Log.e(TAG, "${this.type}")
        Log.e(TAG, "Type name " + this.typeName)
        Log.e(TAG, "${ConnectivityManager.TYPE_VPN}")
        Log.e(TAG, "IsVPN = ${this.type == ConnectivityManager.TYPE_VPN}")
        this.isConnectedOrConnecting && this.type == ConnectivityManager.TYPE_VPN
    }
}
