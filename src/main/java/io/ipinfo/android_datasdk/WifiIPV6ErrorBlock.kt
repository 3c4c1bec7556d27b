/*
 * Passes a wifi IPv6 error message to the wifi listener, when one is set.
 */
package io.ipinfo.android_datasdk

internal suspend fun IpInfoDataClient.wifiIPV6ErrorBlock(msg: String) {
    ipv6WifiListener?.onWifiIPV6Error(msg)
}
