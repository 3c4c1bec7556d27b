/*
 * Shared shape for a recent or searched IP record, built by each model's toGenericModel.
 */
package io.ipinfo.android.db.model

/**
 * A generic model for user IP and searched IP.
 * */
class GenericIPModel(
    val id: Long = 0L,
    val isWifi: Boolean,
    val isVPN: Boolean,
    val isSearchedIP: Boolean,
    val carrierName: String? = null,

    val ip: String,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val timezone: String? = null,
    val org: String? = null,
    val readme: String? = null,
    val postal: String? = null,
    val loc: String? = null,
    val accuracy: Float? = null,
    val ssid: String? = null,
    val bssid: String? = null,
    val dateTimeMillis: Long? = null
) {
    override fun toString(): String {
        // The flag is printed in both branches, giving "Searched IP true" or "Recent IP false".
        return if (isSearchedIP) "Searched IP $isSearchedIP" else "Recent IP $isSearchedIP"
    }
}
