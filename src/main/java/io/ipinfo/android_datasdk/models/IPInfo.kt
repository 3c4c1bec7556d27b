package io.ipinfo.android_datasdk.models

import java.io.Serializable

/**
 * IP details as the API answers them (the JSON keys are the property names), plus the fields the
 * client fills in locally: [ssid], [bssid], [accuracy], [dateTimeMillis], [isWifi] and [isVPN].
 * [bogon] is set by the API for private and reserved addresses.
 */
data class IPInfo(
    val ip: String,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val loc: String? = null,
    val org: String? = null,
    val postal: String? = null,
    val timezone: String? = null,
    val readme: String? = null,
    val bogon: Boolean? = null,
    var ssid: String? = null,
    var bssid: String? = null,
    var accuracy: Float? = null,
    var dateTimeMillis: Long? = null,
    var isWifi: Boolean = false,
    var isVPN: Boolean = false,
) : Serializable
