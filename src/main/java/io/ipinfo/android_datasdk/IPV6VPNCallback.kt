package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

interface IPV6VPNCallback {
    /**
     * Each response also carries an isWifi flag.
     */
    fun onVPNIPV6Response(ipInfo: IPInfo,isWifi : Boolean)
    fun onVPNIPV6Error(errorMessage: String)
    fun onVPNIPV6Lost()
}
