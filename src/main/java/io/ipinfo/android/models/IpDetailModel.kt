/*
 * Holds network details: a wifi flag, public IP, carrier, SSID and provider.
 */
package io.ipinfo.android.models

data class IpDetailModel(
    val isWifiInfo: Boolean,
    val publicIp: String,
    val carrierName: String,
    val ssid: String,
    val internetProvider: String = "PTCL is default"
)
