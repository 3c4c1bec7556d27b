/*
 * Reports connectivity on older platforms through the CONNECTIVITY_ACTION broadcast. subscribe
 * registers a receiver on the given context. Each broadcast becomes one NetworkState, built from
 * the active NetworkInfo and the NetworkInfo carried in the intent, then handed to dispatchChange.
 * getNetworkState gives a snapshot of the active network without waiting for a broadcast.
 */
package io.ipinfo.library.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

import io.ipinfo.library.connectivity.base.ConnectivityProviderBaseImpl

class ConnectivityProviderLegacyImpl(
    private val context: Context,
    private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    /**
     * Held so unregisterReceiver gets the same instance that registerReceiver was given.
     */
    private val receiver = ConnectivityReceiver()

    @Suppress("DEPRECATION")
    override fun subscribe() {
        context.registerReceiver(
            receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun unsubscribe() = context.unregisterReceiver(receiver)

    @Suppress("DEPRECATION")
    override fun getNetworkState(): NetworkState {
        val currentNetworkInfo = cm.activeNetworkInfo
        // Any non-null active info counts as connected here, even one that is down; only the
        // receiver checks isConnectedOrConnecting.
        return if (currentNetworkInfo != null) {
            NetworkState.ConnectedState.ConnectedLegacy(
                currentNetworkInfo
            )
        } else {
            NetworkState.NotConnectedState
        }
    }

    private inner class ConnectivityReceiver : BroadcastReceiver() {

        @Suppress("DEPRECATION")
        override fun onReceive(c: Context, intent: Intent) {
            val currentNetworkInfo = cm.activeNetworkInfo
            val otherNetworkInfo = intent.getParcelableExtra<NetworkInfo>(
                ConnectivityManager.EXTRA_NETWORK_INFO
            )
            // An active network that is up wins; otherwise the intent's network wins if it
            // differs. Example: active down (false) and intent up (true) gives
            // ConnectedLegacy(intent info).
            val state =
                if (currentNetworkInfo?.isConnectedOrConnecting == true) {
                    NetworkState.ConnectedState.ConnectedLegacy(
                        currentNetworkInfo
                    )
                } else if (currentNetworkInfo != null 
                    && otherNetworkInfo != null
                    && currentNetworkInfo.isConnectedOrConnecting != otherNetworkInfo.isConnectedOrConnecting) {
                    NetworkState.ConnectedState.ConnectedLegacy(
                        otherNetworkInfo
                    )
                } else {
                    // Reached when both infos agree or one is missing; a non-null info that is
                    // down still arrives as ConnectedLegacy.
                    val connectedNetwork = currentNetworkInfo ?: otherNetworkInfo
                    if (connectedNetwork != null) {
                        NetworkState.ConnectedState.ConnectedLegacy(
                            connectedNetwork
                        )
                    } else {
                        // Only when neither the active nor the intent info exists.
                        NetworkState.NotConnectedState
                    }
                }
            dispatchChange(state)
        }
    }
}
