/*
 * Hands a VPN IPv6 lookup result to the VPN listener, together with isWifiNetwork's result for the
 * given VPN network.
 */
package io.ipinfo.android_datasdk

import android.net.Network
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.utils.isWifiNetwork

internal suspend fun IpInfoDataClient.vpnIPV6ResponseBlock(resInfo: IPInfo, vpnNetwork: Network) {
    ipv6VPNListener?.onVPNIPV6Response(resInfo, isWifiNetwork(context, vpnNetwork))
}
