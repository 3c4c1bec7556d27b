/*
 * Implementers receive an IPInfo response, an error message, or a lost signal.
 */
package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

interface IPV6InfoCarrierCallback {
    fun onCarrierIPV6Response(ipInfo: IPInfo)
    fun onCarrierIPV6Error(errorMessage:String)
    fun onCarrierIPV6Lost()
}
