/*
 * Stores a record of the device's own IP in the recent_ip table. It adds network fields (the Wi-Fi
 * flag, carrier, VPN state and IPv6 state) to the location fields inherited from SearchModel.
 * Constructor parameters without val are passed straight to the SearchModel constructor, so id and
 * every location field live in the parent. toGenericModel flattens the record into the common
 * GenericIPModel shape.
 */
package io.ipinfo.android.db.model

import androidx.room.Entity

@Entity(tableName = "recent_ip")
class RecentIPModel(

    val isWifi: Boolean,
    val carrierName: String? = null,
    val isVPN: TriState = TriState.UNKNOWN,
    val isIPv6: TriState = TriState.UNKNOWN,

    ip: String,
    city: String?,
    region: String?,
    country: String?,
    timezone: String?,
    org: String?,
    readme: String?,
    postal: String?,
    loc: String?,
    accuracy: Float?,
    ssid: String?,
    bssid: String?,
    dateTimeMillis: Long?

) : SearchModel(ip = ip, city = city, region = region, country = country, timezone = timezone, org = org, readme = readme, postal = postal, loc = loc, accuracy = accuracy, ssid = ssid, bssid = bssid, dateTimeMillis = dateTimeMillis) {

    /**
     * Leaves out carrierName, isVPN and isIPv6, so only isWifi is added to the parent's fields.
     */
    override fun toString(): String {
        return "RecentIPModel(" +
                "isWifi=$isWifi, " +
                "id=$id, " +
                "ip='$ip', " +
                "city=$city, " +
                "region=$region, " +
                "country=$country, " +
                "loc=$loc, " +
                "org=$org, " +
                "postal=$postal, " +
                "timezone=$timezone, " +
                "readme=$readme, " +
                "accuracy=$accuracy, " +
                "ssid=$ssid, " +
                "bssid=$bssid, " +
                "dateTimeMillis=$dateTimeMillis" +
                ")"
    }

    /**
     * isVPN becomes true only for TriState.TRUE, so UNKNOWN and FALSE both map to false. isIPv6 is
     * dropped, and isSearchedIP is fixed to false.
     */
    override fun toGenericModel(): GenericIPModel {
        return GenericIPModel(
            id = this.id,
            isWifi = this.isWifi,
            isVPN = this.isVPN == TriState.TRUE,
            isSearchedIP = false,

            carrierName = this.carrierName,

            ip = this.ip,
            city = this.city,
            region = this.region,
            country = this.country,
            timezone = this.timezone,
            org = this.org,
            readme = this.readme,
            postal = this.postal,
            loc = this.loc,
            accuracy = this.accuracy,
            ssid = this.ssid,
            bssid = this.bssid,

            dateTimeMillis = this.dateTimeMillis
        )
    }

}
