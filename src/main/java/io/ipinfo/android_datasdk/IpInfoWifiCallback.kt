package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

/**
 * Wifi callback which delivers the IP information received over the wifi network,
 * errors of that request and the loss of the wifi network.
 */
interface IpInfoWifiCallback {
    fun onWifiNetworkResponse(ipInfo: IPInfo)
    fun onWifiNetworkError(errorMessage : String)
    /**
     * Reports loss of the wifi network itself, separate from request errors.
     */
    fun onWifiLost()
}
