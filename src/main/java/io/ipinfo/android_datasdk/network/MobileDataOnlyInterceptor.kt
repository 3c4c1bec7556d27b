/*
 * Forces an OkHttp call onto cellular data. When CHANGE_NETWORK_STATE is granted, intercept asks
 * ConnectivityManager for a cellular, internet-capable network and waits up to
 * MOBILE_NETWORK_REQUEST_TIMEOUT_MS. It then re-sends the request through a copy of the client
 * bound to that network's sockets. If no network arrives or the socket fails, the normal chain is
 * used only while the active network is mobile; otherwise an IOException is thrown.
 */
package io.ipinfo.android_datasdk.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.util.Log

import io.ipinfo.android_datasdk.utils.TAG

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class MobileDataOnlyInterceptor(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val carrierNetwork: Network
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // requestNetwork needs CHANGE_NETWORK_STATE, so without it the bound attempt is skipped.
        if (getMobileDataPreferenceSupported(context)) {
            var response :Response? = null
            requestMobileNetwork {
                try {

                    response = okHttpClient.newBuilder()
                        .socketFactory(it.socketFactory)
                        .build().newCall(request).execute()
                    // Buffers up to 1 MiB of the body while still bound and inside the try, so a
                    // SocketException on that read also triggers the fallback.
                    response!!.body.source().request(1 * 1024 * 1024)

                } catch (e: SocketException) {
                    response = null
                }
            }

            if (response != null) {
                // A var captured by a lambda cannot be smart-cast, hence the explicit cast.
                return response as Response
            }
        }

        // On Wi-Fi, or with no active network, the request is refused instead of leaving mobile
        // data.
        return if (getActiveNetworkTypeIsNotMobile(context)) {
            throw IOException("Not on mobile data")
        } else {
            chain.proceed(request)
        }
    }
    internal fun showActiveNetworkInfoLogs(network: Network) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.getNetworkInfo(network)
        activeNetwork?.run {
            val tag = this@MobileDataOnlyInterceptor.TAG
            Log.e(tag, "showActiveNetworkInfoLogs()")
            Log.e(tag, this.toString())
            Log.e(tag, "ID = ${this.type}")
            Log.e(tag, "Type name = ${this.typeName}")
            Log.e(tag, "VPN ID = ${ConnectivityManager.TYPE_VPN}")
            Log.e(tag, "IsVPN = ${this.type == ConnectivityManager.TYPE_VPN}")
        }
    }

    private fun requestMobileNetwork(onAvailable: ((network: Network) -> Unit)) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest =
            NetworkRequest.Builder().run {
                // by setting the transport type to mobile, we ensure that we will get an active
                // network only if they are on mobile data
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                // requires an active network
                addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                build()
            }
        var activeMobileNetwork: Network? = null

        val countDownLatch = CountDownLatch(1)

        val networkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Keeps only the first network; callbacks arriving after the latch has opened
                    // are ignored.
                    if (countDownLatch.count == 0L) {
                        return
                    }
                    activeMobileNetwork = network
                    showActiveNetworkInfoLogs(network)
                    countDownLatch.countDown()
                }
            }

        connectivityManager.requestNetwork(networkRequest, networkCallback)

        try {
            // Returns on the first network or after 5000 ms; on timeout activeMobileNetwork stays
            // null and onAvailable never runs.
            countDownLatch.await(MOBILE_NETWORK_REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            // Keeps the interrupt visible to the caller.
            Thread.currentThread().interrupt()
        }

        try {
            // Runs the call while the request is still registered, so the cellular network stays
            // requested; finally unregisters even if the call throws.
            activeMobileNetwork?.let(onAvailable)
        } finally {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
