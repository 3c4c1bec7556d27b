/*
 * Passes a VPN IPv6 error message to the VPN listener, when one is set.
 */
package io.ipinfo.android_datasdk

internal suspend fun IpInfoDataClient.vpnIPV6ErrorMessageBlock(msg: String) {
    ipv6VPNListener?.onVPNIPV6Error(msg)
}
