/*
 * Holds shared constants: a request code, field keys, a user-agent string, and a map from those
 * keys to display labels.
 */
package io.ipinfo.android.utils

object AppConstants {
    const val RC_LOCATION = 1234

    /**
     * Each of these field keys has a label in fieldsMap below.
     */
    const val KEY_IP = "ip"
    const val KEY_ORG = "org"
    const val KEY_CITY = "city"
    const val KEY_COUNTRY = "country"
    const val KEY_REGION = "region"
    const val KEY_POSTAL = "postal"
    const val KEY_LOCATION = "loc"
    const val KEY_TIMEZONE = "timezone"
    const val KEY_DATE = "date"
    const val KEY_ACCURACY = "accuracy"
    const val KEY_SSID = "ssid"
    const val KEY_BSSID = "bssid"

    const val USER_AGENT = "IPinfo/Android-Lib/4.1.6/IPinfo"

    /**
     * This is a mutable HashMap, so iterating it does not follow the order written here.
     */
    val fieldsMap = hashMapOf(
        KEY_IP to "IP Address",
        KEY_DATE to "Date",
        KEY_ORG to "ISP",
        KEY_CITY to "City",
        KEY_REGION to "Region",
        KEY_COUNTRY to "Country",
        KEY_POSTAL to "Postal",
        KEY_LOCATION to "Location",
        KEY_ACCURACY to "Accuracy",
        KEY_TIMEZONE to "Timezone",
        KEY_SSID to "SSID",
        KEY_BSSID to "BSSID"
    )
}
