/*
 * Reports a failed VPN response's error body text to the VPN listener; a missing body is reported
 * as "null".
 */
package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo
import retrofit2.Response

internal suspend fun IpInfoDataClient.vpnIPV6ErrorResponseBlock(response: Response<IPInfo>) {
    ipv6VPNListener?.onVPNIPV6Error("${response.errorBody()?.string()}")
}
