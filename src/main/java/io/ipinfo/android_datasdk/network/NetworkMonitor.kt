/*
 * Exposes the set of currently usable internet networks as a cold Flow. Each collection registers
 * its own system callback. That callback keeps a private set, adds and removes networks as the
 * system reports them, and sends a snapshot after each change. The callback is unregistered when
 * the collector stops.
 */
package io.ipinfo.android_datasdk.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import io.ipinfo.android_datasdk.utils.TAG

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitor(
    private val context: Context,
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
){

    fun monitor(): Flow<Set<Network>> = callbackFlow {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()

        // On Android 12 and later the flag asks the system to include location-sensitive details
        // in delivered capabilities; older versions lack this constructor.
        val cb = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO, channel)
        else
            NetworkCallback(channel)
        connectivityManager.registerNetworkCallback(networkRequest, cb)
        // Suspends until the flow is cancelled or closed, then unregisters, so the callback does
        // not outlive its collector.
        awaitClose { connectivityManager.unregisterNetworkCallback(cb) }
    }

    private inner class NetworkCallback : ConnectivityManager.NetworkCallback{
        /**
         * Starts empty for each collection, so the first emission holds only the first reported
         * network.
         */
        private var availableNetworks: MutableSet<Network> = mutableSetOf()
        var channel: SendChannel<Set<Network>>

        constructor(flags: Int, channel: SendChannel<Set<Network>>) : super(flags) {
            this.channel = channel
        }

        constructor(channel: SendChannel<Set<Network>>) : super() { this.channel = channel }

        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable $network")
            availableNetworks.add(network)
            // trySend never blocks the system callback thread. If the channel buffer is full, this
            // update is dropped. Each update is a copy, so later changes do not reach collectors.
            channel.trySend(availableNetworks.toSet())
        }

        override fun onLost(network: Network) {
            Log.d(TAG, "onLost $network")
            availableNetworks.remove(network)
            channel.trySend(availableNetworks.toSet())
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            // Capability changes are only logged and never emitted, so collectors see only
            // additions and losses.
            super.onCapabilitiesChanged(network, networkCapabilities)
            Log.d(TAG, "$network onAvailable $networkCapabilities")
        }
    }
}
