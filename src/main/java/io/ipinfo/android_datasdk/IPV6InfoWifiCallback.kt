/*
 * Wifi listener that handles an IPInfo result, an error string, or loss.
 */
package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

interface IPV6InfoWifiCallback {
    fun onWifiIPV6Response(ipInfo: IPInfo)
    fun onWifiIPV6Error(errorMessage:String)
    fun onWifiIPV6Lost()
}
