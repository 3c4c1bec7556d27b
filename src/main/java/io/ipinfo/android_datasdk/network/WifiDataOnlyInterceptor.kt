/*
 * Sends OkHttp requests over Wi-Fi. When context.getMobileDataPreferenceSupported() is true,
 * intercept asks ConnectivityManager for a Wi-Fi network with internet and waits up to 5 seconds
 * for it. It then runs the request on a copy of okHttpClient that uses that network's socket
 * factory. If that gives no response and context.getActiveNetworkTypeIsNotWifi() is true, the
 * request fails with an IOException; otherwise it goes down the chain unchanged.
 */
package io.ipinfo.android_datasdk.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import io.ipinfo.android_datasdk.utils.getTAG
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class WifiDataOnlyInterceptor(
    private val context: Context,
    internal val okHttpClient: OkHttpClient,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        if (context.getMobileDataPreferenceSupported()) {
            var response: Response? = null

            // The lambda runs synchronously inside requestWifiNetwork before that call returns, so
            // response is already set when it is checked below.
            requestWifiNetwork { network ->
                response = try {
                    okHttpClient.newBuilder()
                        .socketFactory(network.socketFactory)
                        .build()
                        .newCall(originalRequest).execute()
                        .also { it.body?.source()?.request(1_048_576L) }
                } catch (e: SocketException) {
                    // Only socket errors fall back: a null response leads to the Wi-Fi check and
                    // chain.proceed, while other IOExceptions propagate out of intercept.
                    null
                }
            }

            // Non-local return from intercept, which skips the fallback path.
            response?.also { return it }
        }

        if (context.getActiveNetworkTypeIsNotWifi()) {
            throw IOException("Not on Wifi data")
        }

        return chain.proceed(originalRequest)
    }

    private fun requestWifiNetwork(onAvailable: (Network) -> Unit) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        var receivedNetwork: Network? = null

        val latch = CountDownLatch(1)

        // Create a callback and wait for the network
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                // Later onAvailable calls, for example for a second matching network, are ignored
                // so the first network stays chosen.
                if (latch.count == 0L) return

                receivedNetwork = network
                showNetworkInfoLogs(network)
                latch.countDown()
            }
        }
        connectivityManager.requestNetwork(networkRequest, networkCallback)

        try {
            // On timeout, await returns false and receivedNetwork stays null, so onAvailable is
            // never invoked.
            latch.await(5_000L, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            // Keeps the interrupt visible to the caller.
            Thread.currentThread().interrupt()
        }
        try {
            // Runs on the calling thread; finally unregisters the callback even if the request
            // throws.
            receivedNetwork?.let(onAvailable)
        } finally {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    @SuppressLint("MissingPermission")
    internal fun showNetworkInfoLogs(network: Network) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkInfo(network)

        if (networkInfo != null) {
            Log.e(getTAG(), "showNetworkInfoLogs()")
            Log.e(getTAG(), networkInfo.toString())
            Log.e(getTAG(), "ID = ${networkInfo.type}")
            Log.e(getTAG(), "Type name = ${networkInfo.typeName}")

            Log.e(getTAG(), "VPN ID = ${ConnectivityManager.TYPE_VPN}")

            Log.e(getTAG(), "IsVPN = ${networkInfo.type == ConnectivityManager.TYPE_VPN}")
        }
    }

}
