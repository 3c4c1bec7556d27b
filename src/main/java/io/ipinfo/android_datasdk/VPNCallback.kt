package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

/**
 * VPN callback which delivers the IP information received while a VPN is active,
 * errors of that request and the loss of the VPN.
 * @param isWifi - Whether the response came over wifi rather than the cellular network.
 */
interface VPNCallback {
    fun onVPNResponse(ipInfo: IPInfo, isWifi : Boolean)
    fun onVPNError(errorMessage : String)
    /**
     * Reports loss of the VPN itself, separate from request errors reported by onVPNError.
     */
    fun onVPNLost()
}
