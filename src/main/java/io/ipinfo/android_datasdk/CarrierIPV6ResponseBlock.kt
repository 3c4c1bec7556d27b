/*
 * Hands a successful carrier IPv6 lookup result to the carrier listener, when one is set.
 */
package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

internal suspend fun IpInfoDataClient.carrierIPV6ResponseBlock(resInfo: IPInfo) {
    ipv6CarrierListener?.onCarrierIPV6Response(resInfo)
}
