package io.ipinfo.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * interceptor to ensure Wi-Fi is used for an API request.
 */
class WifiDataOnlyInterceptor(private val context: Context, private val okHttpClient: OkHttpClient) : Interceptor {
    /**
     * Follows the same flow as MobileDataOnlyInterceptor but for Wi-Fi: the bound attempt comes
     * first, then the default route only if getActiveNetworkTypeIsNotWifi is false, otherwise an
     * IOException.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // fetch the request details from `chain`.
        val request = chain.request()

        // Gated on CHANGE_NETWORK_STATE, which requestNetwork needs; this helper is shared with
        // the mobile interceptor.
        if (getMobileDataPreferenceSupported(context)) {
            // request a Wi-Fi connection from `ConnectivityManager`.
            var wifiDataResponse: Response? = null
            requestWifiNetwork(onAvailable = { network ->
                // build HTTP client using the socket factory of the provided `Network`. trigger the
                // network request and relay the response.
                try {
                    wifiDataResponse =   okHttpClient.newBuilder().socketFactory(network.socketFactory).build().newCall(request).execute().apply {
                        // Buffers up to 1 MiB (1048576 = 1024 × 1024) of the body before the
                        // finally unregisters the network callback.
                        body.source().request(1048576)
                    }
                } catch (e: SocketException) {
                    // Only SocketException is absorbed; other IOExceptions leave intercept after
                    // the callback is unregistered.
                    wifiDataResponse = null
                }

            })
            if (wifiDataResponse != null)
                return wifiDataResponse!!
        }

        if (context.activeNetworkTypeIsNotWifi){
            throw IOException("Not on Wifi data")
        }

        // if the current network is Wi-Fi proceed as normal.
        return chain.proceed(request)
    }

    /**
     * Asks for a TRANSPORT_WIFI network with NET_CAPABILITY_INTERNET and hands it to onAvailable,
     * or does nothing after the timeout.
     */
    private fun requestWifiNetwork(onAvailable: (Network) -> Unit) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        var wifiDataNetwork: Network? = null
        // release latch (countdown) when network becomes available.
        val latch = CountDownLatch(1)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                // the `onAvailable` callback can be called an arbitrary number of times if the network
                // becomes available multiple times. this check ensures we only proceed on the first call.
                if (latch.getCount() == 0L)
                    return

                wifiDataNetwork = network

                showNetworkInfoLogs(network)

                latch.countDown()
            }
        }
        connectivityManager.requestNetwork(networkRequest, callback)
        try {
            // Uses the shared 5000 ms MOBILE_NETWORK_REQUEST_TIMEOUT_MS; countDown in the callback
            // publishes wifiDataNetwork to this thread.
            latch.await(MOBILE_NETWORK_REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        } catch (exception: InterruptedException) {
            // do nothing
        }
        try {
            // Skipped when the wait timed out or was interrupted before a network was captured;
            // the finally unregisters the callback either way.
            wifiDataNetwork?.let { network -> onAvailable(network) }
        } finally {
            // release the network request once the network is no longer required.
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
    /**
     * Logs the details of the given network
     */
    @SuppressLint("LongLogTag")
    internal fun showNetworkInfoLogs(network: Network?) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(network)
        if (activeNetworkInfo != null) {

            //log the general active network info
            Log.e(getTAG(), "showNetworkInfoLogs()")
            Log.e(getTAG(), activeNetworkInfo.toString())

            //log to check network type
            Log.e(getTAG(), "ID = " + activeNetworkInfo.getType())
            Log.e(getTAG(), "Type name = " + activeNetworkInfo.getTypeName())

            //log to check current network is VPN or not
            Log.e(getTAG(), "VPN ID = " + ConnectivityManager.TYPE_VPN)
            val isVpn = activeNetworkInfo.type == ConnectivityManager.TYPE_VPN
            Log.e(getTAG(), "IsVPN = $isVpn")
        }

    }
}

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
