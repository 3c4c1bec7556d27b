/*
 * Room entity for the RecentIPs table. It passes every shared column up to SearchModel's
 * constructor, and it adds isWifi plus an optional carrierName. Room also stores the fields it
 * inherits from SearchModel, so this table has all of SearchModel's columns and these two extra
 * ones.
 */
package io.ipinfo.android.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Both parent columns and child columns end up in RecentIPs. The tableName on SearchModel does not
 * carry over here.
 */
@Entity(tableName = "RecentIPs")
class RecentIPModel(
    @ColumnInfo
    val isWifi: Boolean,

    @ColumnInfo
    val carrierName: String? = null,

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
): SearchModel(ip = ip, city = city, region = region,
    country = country, timezone = timezone, org = org, readme = readme,
    postal = postal, loc = loc, accuracy = accuracy, ssid = ssid,
    bssid = bssid, dateTimeMillis = dateTimeMillis) {

    /**
     * Prints isWifi first, then the inherited fields in the same order as SearchModel.toString.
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

}
