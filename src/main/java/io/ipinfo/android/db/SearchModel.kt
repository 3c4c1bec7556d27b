/*
 * Room entity for the SearchedIPs table. Each row is one looked-up IP with its place,
 * organisation, network and time details. The class is open so that RecentIPModel can inherit
 * every column and its toString layout.
 */
package io.ipinfo.android.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id starts at 0. With autoGenerate, Room treats 0 as unset and assigns a new row id on insert. ip
 * is the only column that must be non-null, and the others default to null.
 */
@Entity(tableName = "SearchedIPs")
open class SearchModel (
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo
    var ip: String,

    @ColumnInfo
    var city: String? = null,

    @ColumnInfo
    var region: String? = null,

    @ColumnInfo
    var country: String? = null,

    @ColumnInfo
    var loc: String? = null,

    @ColumnInfo
    var org: String? = null,

    @ColumnInfo
    var postal: String? = null,

    @ColumnInfo
    var timezone: String? = null,

    @ColumnInfo
    var readme: String? = null,

    @ColumnInfo
    var accuracy: Float? = null,

    @ColumnInfo
    var ssid: String? = null,

    @ColumnInfo
    var bssid: String? = null,

    @ColumnInfo
    var dateTimeMillis: Long? = null
) {

    /**
     * Every column is printed. ip is wrapped in quotes, and any unset nullable field prints as
     * null.
     */
    override fun toString(): String {
        return "SearchModel(" +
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
