/*
 * Stops OkHttp requests from going out when the device has no usable network. Before each call,
 * the interceptor checks the capabilities of the active network. If they fall short, it throws
 * NoConnectivityException instead of passing the request on.
 */
package io.ipinfo.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(val context: Context) : Interceptor {

    @Throws(NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing here ends the chain, so neither later interceptors nor the network see this
        // request.
        if (!isDeviceOnline())
            throw NoConnectivityException()

        return chain.proceed(chain.request())
    }

    fun isDeviceOnline(): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If there is no capabilities object for the active network, the device counts as offline.
        val networkCapabilities =
                connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                )
                        ?: return false

        // VALIDATED is required on every version; NOT_SUSPENDED is checked only from Android P up.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED))
        } else {
            (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }
    }
}
