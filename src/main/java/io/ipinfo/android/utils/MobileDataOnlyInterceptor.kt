package io.ipinfo.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * interceptor to ensure mobile data is used for an API request.
 */
class MobileDataOnlyInterceptor(private val context: Context, private val okHttpClient: OkHttpClient, private val carrierNetwork: Network) : Interceptor {
    /**
     * Tries the request on a cellular-bound client first; if that yields no response, it goes down
     * the default route only when the active network is mobile, and otherwise throws.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // fetch the request details from `chain`.
        val request = chain.request()

        // requestNetwork needs CHANGE_NETWORK_STATE; without it the bound attempt is skipped
        // entirely.
        if (getMobileDataPreferenceSupported(context)) {
            // request a mobile data connection from `ConnectivityManager`.
            var mobileDataResponse: Response? = null
            requestMobileNetwork(onAvailable = { network ->
                // build HTTP client using the socket factory of the provided `Network`. trigger the
                // network request and relay the response.
                try {
                    mobileDataResponse =   okHttpClient.newBuilder().socketFactory(network.socketFactory).build().newCall(request).execute().apply {
                        // Buffers up to 1 MiB (1048576 = 1024 × 1024) of the body while the
                        // network request is still registered, because the callback is
                        // unregistered right after this lambda returns.
                        body.source().request(1048576)
                    }
                } catch (e: SocketException) {
                    mobileDataResponse = null
                }

            })
            // Null means no cellular network within the timeout, an interrupt, or a socket
            // failure.
            if (mobileDataResponse != null)
                return mobileDataResponse!!
        }

        if (getActiveNetworkTypeIsNotMobile(context)){
            throw IOException("Not on mobile data")
        }

        // if the current network is `TRANSPORT_CELLULAR` proceed as normal.
        return chain.proceed(request)
    }

    private fun requestMobileNetwork(onAvailable: (Network) -> Unit) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        var mobileDataNetwork: Network? = null
        // release latch (countdown) when network becomes available.
        val latch = CountDownLatch(1)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                // the `onAvailable` callback can be called an arbitrary number of times if the network
                // becomes available multiple times. this check ensures we only proceed on the first call.
                if (latch.getCount() == 0L)
                    return

                mobileDataNetwork = network

                showActiveNetworkInfoLogs(network)

                latch.countDown()
            }
        }
        connectivityManager.requestNetwork(networkRequest, callback)
        try {
            // Waits at most MOBILE_NETWORK_REQUEST_TIMEOUT_MS (5000 ms); countDown in onAvailable
            // publishes mobileDataNetwork to this thread.
            latch.await(MOBILE_NETWORK_REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        } catch (exception: InterruptedException) {
            // do nothing
        }
        try {
            // onAvailable runs on this calling thread, so the request executes synchronously here.
            mobileDataNetwork?.let { network -> onAvailable(network) }
        } finally {
            // release the network request once the network is no longer required.
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
    /**
     * Logs the details of the given network
     */
    @SuppressLint("LongLogTag")
    internal fun showActiveNetworkInfoLogs(network: Network?) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null result means nothing is logged.
        val activeNetworkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(network)
        if (activeNetworkInfo != null) {

            //log the general active network info
            Log.e(getTAG(), "showActiveNetworkInfoLogs()")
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
