/*
 * Keeps a snapshot of IP details for a widget in a private SharedPreferences file. saveForWidget
 * writes four string entries and getForWidget reads them back into an IPInfo. Null region, country
 * or postal values are replaced with placeholder labels when saving, while keys that were never
 * written read back as empty strings.
 */
package io.ipinfo.android.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import io.ipinfo.android_datasdk.models.IPInfo

class PrefManager(context: Context) {

    companion object {
        private const val PREF_NAME = "IPInfoTinyDB"
        private const val KEY_IP = "IPKey"
        private const val KEY_REGION = "RegionKey"
        private const val KEY_COUNTRY = "CountryKey"
        private const val KEY_POSTAL = "PostalKey"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    // Generic get/set methods
    fun getString(key: String): String {
        // The elvis fallback keeps the return type non-null even though the platform getter is
        // declared nullable.
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String) {
        // The core-ktx edit block applies asynchronously by default, so each call is its own
        // separate write.
        sharedPreferences.edit {
            putString(key, value)
        }
    }

    // Save all IP-related fields in one call
    fun saveForWidget(ipInfo: IPInfo) {
        // The ip is stored without a fallback, and the four fields go in as four independent edits
        // rather than one.
        putString(KEY_IP, ipInfo.ip)
        putString(KEY_REGION, ipInfo.region ?: "Region")
        putString(KEY_COUNTRY, ipInfo.country ?: "Country")
        putString(KEY_POSTAL, ipInfo.postal ?: "Postal")
    }

    // Get and Build the IPInfo For Widget
    fun getForWidget(): IPInfo {
        // If saveForWidget has never run, every field comes back empty.
        return IPInfo(
            ip = getString(KEY_IP),
            region = getString(KEY_REGION),
            country = getString(KEY_COUNTRY),
            postal = getString(KEY_POSTAL)
        )
    }
}
