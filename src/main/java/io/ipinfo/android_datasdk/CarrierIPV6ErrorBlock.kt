/*
 * Passes a carrier IPv6 error message to the carrier listener, when one is set.
 */
package io.ipinfo.android_datasdk

internal suspend fun IpInfoDataClient.carrierIPV6ErrorBlock(msg: String) {
    ipv6CarrierListener?.onCarrierIPV6Error(msg)
}
