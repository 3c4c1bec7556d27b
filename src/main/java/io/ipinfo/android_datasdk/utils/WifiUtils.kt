/*
 * Builds a Wi-Fi snapshot for one network from two system services. ConnectivityManager supplies
 * the Wi-Fi transport check and the link's addresses, and WifiManager supplies the connection's
 * SSID and BSSID. The result is one of three sealed cases, depending on which values could be
 * read.
 */
package io.ipinfo.android_datasdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.wifi.WifiManager
import java.net.Inet4Address

object WifiUtils {

    /**
     * The subclasses override these open values, so Unavailable reports all three as null.
     */
    sealed class WifiNetworkDetails {
        open val ssid: String? = null
        open val bssid: String? = null
        open val privateIPv4: String? = null

        data class Privileged(
            override val ssid: String?,
            override val bssid: String?,
            override val privateIPv4: String?,
        ) : WifiNetworkDetails()

        data class Unprivileged(
            override val privateIPv4: String?,
        ) : WifiNetworkDetails()

        object Unavailable : WifiNetworkDetails()
    }

    fun getNetworkDetails(context: Context, network: Network): WifiNetworkDetails {
        val cm = context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val capabilities = cm.getNetworkCapabilities(network)
        val isWifi = capabilities?.hasTransport(TRANSPORT_WIFI) == true

        val lp = cm.getLinkProperties(network)
        // Takes only the first IPv4 link address and skips IPv6 ones; it is null when there are no
        // link properties or no IPv4 address.
        val privateIPv4 = lp
            ?.linkAddresses
            ?.firstOrNull { it.address is Inet4Address }
            ?.address
            ?.hostAddress

        val wm = context.applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as? WifiManager

        val wi = wm?.connectionInfo
        // This placeholder BSSID counts as no BSSID.
        val bssid = wi?.bssid.takeIf { it != "02:00:00:00:00:00" }
        // Quotes are stripped before comparing, so "\"Home\"" becomes Home, and the unknown marker
        // becomes null.
        val ssid = wi?.ssid?.removeSurrounding("\"")
            .takeIf { it != UNKNOWN_SSID }

        // Both ssid and bssid are needed for Privileged. A network without Wi-Fi transport has no
        // Wi-Fi details: Unavailable.
        return when {
            !isWifi -> WifiNetworkDetails.Unavailable
            ssid == null || bssid == null -> WifiNetworkDetails.Unprivileged(
                privateIPv4 = privateIPv4,
            )
            else -> WifiNetworkDetails.Privileged(
                ssid = ssid,
                bssid = bssid,
                privateIPv4 = privateIPv4,
            )
        }
    }

    private const val UNKNOWN_SSID = "<unknown ssid>"
}
