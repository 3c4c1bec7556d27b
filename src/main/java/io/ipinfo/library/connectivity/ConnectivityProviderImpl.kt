/*
 * Reports connectivity through the default-network callback API. subscribe registers one callback
 * with ConnectivityManager, which turns capability changes into Connected states and loss of the
 * network into NotConnectedState, both passed to the base class's dispatchChange. getNetworkState
 * reads the active network's capabilities once, for an immediate snapshot.
 */
package io.ipinfo.library.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import io.ipinfo.library.connectivity.base.ConnectivityProviderBaseImpl

class ConnectivityProviderImpl(
    private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    /**
     * Kept for the provider's whole life, because unregistering needs the very object that was
     * registered.
     */
    private val networkCallback = ConnectivityCallback()

    override fun subscribe() = cm.registerDefaultNetworkCallback(networkCallback)

    override fun unsubscribe() = cm.unregisterNetworkCallback(networkCallback)

    @Suppress("DEPRECATION")
    override fun getNetworkState(): NetworkState {
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // Any network with capabilities counts as Connected; none are inspected here, so listeners
        // must read them.
        return if (networkCapabilities != null) {
            NetworkState.ConnectedState.Connected(networkCapabilities)
        } else {
            NetworkState.NotConnectedState
        }
    }

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            // dispatchChange posts to the main looper at once, so listeners run on the main thread
            // and get Connected before a later NotConnected.
            dispatchChange(
                NetworkState.ConnectedState.Connected(
                    capabilities
                )
            )
        }

        /**
         * Reports NotConnected for the lost network even if another may follow through a later
         * onCapabilitiesChanged.
         */
        override fun onLost(network: Network) = dispatchChange(
            NetworkState.NotConnectedState
        )
    }
}
