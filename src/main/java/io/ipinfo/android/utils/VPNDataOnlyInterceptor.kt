package io.ipinfo.android.utils

import android.content.Context
import android.net.Network
import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.net.SocketException

/**
 * interceptor to ensure the VPN network is used for an API request.
 */
class VPNDataOnlyInterceptor(private val context: Context, private val okHttpClient: OkHttpClient, private val vpnNetwork: Network) : Interceptor {
    /**
     * There is no fallback to chain.proceed: every failure ends in an IOException, and chain is
     * only used to read the request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!getCanAccessNetworkState(context)){
            throw IOException("VPNDataOnlyInterceptor: State permissions are not granted!!!")
        }
        // vpnNetwork comes from the caller; sockets are bound to it directly, with no
        // requestNetwork call and no timeout.
        val vpnResponse = bindWithVPNNetwork(vpnNetwork, chain)
        //if response is not null then send it in api response if fail at that time we throw the exception
        if (vpnResponse == null){

            //for network logs
            showActiveNetworkInfoLogs(context)
            throw IOException("VPNDataOnlyInterceptor: Failed to bind with VPN interface!!!")
        }
        return vpnResponse
    }

    /**
     * Get the response of api by using the network socket factory
     */
    private fun bindWithVPNNetwork(vpnNetwork: Network, chain: Interceptor.Chain): Response? {
        // fetch the request details from `chain`.
        val request = chain.request()
        var vpnDataResponse: Response? = null
        try {
            vpnDataResponse =   okHttpClient.newBuilder().socketFactory(vpnNetwork.socketFactory).build().newCall(request).execute().apply {
                // Reads up to 1 MiB (1048576 bytes) of the body into the buffer before returning; a
                // failed read closes the response before the error goes on.
                try {
                    body.source().request(1048576)
                } catch (e: IOException) {
                    close()
                    throw e
                }
            }
        } catch (e: SocketException) {
            Log.e("VPNDataOnlyInterceptor", "bindWithVPNNetwork()")
            Log.e("VPNDataOnlyInterceptor", e.message + " ")
            Log.e("VPNDataOnlyInterceptor", e.toString())
            vpnDataResponse = null
        }

        if (vpnDataResponse != null){
            Log.e("VPNDataOnlyInterceptor", "bindWithVPNNetwork()")
            Log.e("VPNDataOnlyInterceptor", vpnDataResponse.toString())

        }else{
            Log.e("VPNDataOnlyInterceptor", "Else response is null")
        }
        return vpnDataResponse
    }
}
