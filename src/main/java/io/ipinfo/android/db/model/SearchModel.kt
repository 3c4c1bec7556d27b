/*
 * Stores a searched IP and its lookup details in the searched_ip table, and is the base that
 * RecentIPModel extends with its own table. All properties are mutable and all but ip are
 * optional, so a record can be built from just an address. toGenericModel is open so a subclass
 * can supply its network fields.
 */
package io.ipinfo.android.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id starts at 0, which Room's autoGenerate treats as unset, so inserting a new record assigns the
 * next row id.
 */
@Entity(tableName = "searched_ip")
open class SearchModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var ip: String,
    var city: String? = null,
    var region: String? = null,
    var country: String? = null,
    var loc: String? = null,
    var org: String? = null,
    var postal: String? = null,
    var timezone: String? = null,
    var readme: String? = null,
    var accuracy: Float? = null,
    var ssid: String? = null,
    var bssid: String? = null,
    var dateTimeMillis: Long? = null
) {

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

    /**
     * Wi-Fi and VPN are fixed to false and carrierName is left null, since this record holds no
     * device network state. isSearchedIP is set to true.
     */
    open fun toGenericModel(): GenericIPModel {
        return GenericIPModel(
            id = this.id,
            isWifi = false,
            isVPN = false,
            isSearchedIP = true,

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
