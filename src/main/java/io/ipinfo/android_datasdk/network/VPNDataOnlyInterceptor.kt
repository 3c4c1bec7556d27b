/*
 * Sends each request only over the given VPN Network. After a permission check, the request is
 * re-executed through a copy of the client whose sockets are bound to that network, and the outer
 * chain is never continued. There is no fallback: any failure to get a response ends in an
 * IOException.
 */
package io.ipinfo.android_datasdk.network

import android.content.Context
import android.net.Network
import android.util.Log

import java.io.IOException
import java.net.SocketException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class VPNDataOnlyInterceptor(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val vpnNetwork: Network
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (getCanAccessNetworkState(context).not()) {
            throw IOException("VPNDataOnlyInterceptor: State permissions are not granted!!!")
        }

        // Null here means a SocketException occurred; other IOExceptions from the call propagate
        // unchanged.
        val response = bindWithVPNNetwork(vpnNetwork, chain)
        if (response == null) {
            showActiveNetworkInfoLogs(context)
            throw IOException("VPNDataOnlyInterceptor: Failed to bind with VPN interface!!!")
        }

        return response
    }

    private fun bindWithVPNNetwork(vpnNetwork: Network, chain: Interceptor.Chain): Response? {
        val request = chain.request()
        var response :Response? = null
        try {

            okHttpClient.newBuilder()
                .socketFactory(vpnNetwork.socketFactory)
                .build().newCall(request).execute()
                .also {
                    // Buffers up to 1 MiB of the body inside the try, so a socket failure during
                    // that first read is also caught and reported as null.
                    it.body.source().request(1 * 1024 * 1024)
                    response = it
                }
        } catch (e: SocketException) {
            response = null
            Log.e("VPNDataOnlyInterceptor", "bindWithVPNNetwork()")
            Log.e("VPNDataOnlyInterceptor", e.message + " ")
            Log.e("VPNDataOnlyInterceptor", e.toString() + "")
        }

        if(response!=null) {
            Log.e("VPNDataOnlyInterceptor", "bindWithVPNNetwork()")
            Log.e("VPNDataOnlyInterceptor", response.toString())
        }
        else
        {
            Log.e("VPNDataOnlyInterceptor", "Else response is null")
        }
        return response
    }
}
