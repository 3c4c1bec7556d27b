/*
 * Hands a successful wifi IPv6 lookup result to the wifi listener, when one is set.
 */
package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

internal suspend fun IpInfoDataClient.wifiIPV6ResponseBlock(resInfo: IPInfo) {
    ipv6WifiListener?.onWifiIPV6Response(resInfo)
}
