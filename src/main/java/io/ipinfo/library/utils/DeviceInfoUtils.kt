/*
 * Top-level helpers read device and network facts from Android system services, Locale, TimeZone
 * and the address list from Utils. Each returns a plain String. Failure or absence yields an empty
 * string instead of null, except where the platform call itself returns null. The SSID and BSSID
 * readers follow the same path: the Wi-Fi network must be connected before WifiManager is asked
 * for connection info.
 */
package io.ipinfo.library.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import io.ipinfo.library.utils.headers.Utils
import java.util.Locale
import java.util.TimeZone

fun getCurrentSsid(context: Context?): String {
    var ssid = ""
    val connManager: ConnectivityManager =
        context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    // With Wi-Fi off or disconnected, the function returns "" without querying WifiManager.
    if (networkInfo != null && networkInfo.isConnected) {
        val wifiManager: WifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @SuppressLint("MissingPermission")
        val connectionInfo: WifiInfo? = wifiManager.getConnectionInfo()
        // The platform reports "<unknown ssid>" when it can't reveal the name, so that placeholder
        // is also treated as no SSID.
        if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.ssid) && connectionInfo.ssid != "<unknown ssid>") {
            ssid = connectionInfo.ssid
        }
    }
    return ssid
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // The manufacturer is left out when the model already begins with it, ignoring case: "samsung"
    // with "Samsung SM-X" gives "Samsung SM-X", while "samsung" with "SM-G990" gives "Samsung
    // SM-G990".
    if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
        return capitalize(model)
    } else {
        return capitalize(manufacturer) + " " + model
    }
}

private fun capitalize(s: String?): String {
    if (s == null || s.isEmpty()) {
        return ""
    }

    val first = s[0]
    // Only the first character is touched, so "xiaomi" becomes "Xiaomi" and "LGE" stays as is.
    return if (Character.isUpperCase(first)) {
        s
    } else {
        Character.toUpperCase(first).toString() + s.substring(1)
    }
}

fun getCurrentBssid(context: Context?): String {
    var bssid = ""
    val connManager: ConnectivityManager =
        context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    if (networkInfo != null && networkInfo.isConnected) {
        val wifiManager: WifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @SuppressLint("MissingPermission")
        val connectionInfo: WifiInfo? = wifiManager.getConnectionInfo()
        if (connectionInfo != null && connectionInfo.bssid != null && !TextUtils.isEmpty(
                connectionInfo.bssid
            )
        ) {
            bssid = connectionInfo.bssid
        }
    }
    return bssid
}

fun getLanguage(): String {
    return Locale.getDefault().toLanguageTag()
}

fun getTimeZone(context: Context?): String {
    return TimeZone.getDefault().getID()
}

fun getMacAddr(): String {
    for (addrEntry in Utils.collectAddresses()) {
        // Returns the first entry on device "wlan0" whose address passes Utils.isMAC, or "" when
        // none does.
        if (addrEntry.device == "wlan0" && Utils.isMAC(addrEntry.address)) return addrEntry.address
    }
    return ""
}

fun getDeviceIdAndroid(context: Context): String {
    val contentResolver: ContentResolver = context.getContentResolver()
    var deviceIdResult: String = ""

    try {
        deviceIdResult = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        // On failure the function still returns the initial "".
        System.err.println("Failed to load ANDROID_ID: " + e.message)
        e.printStackTrace()
    }

    return deviceIdResult
}
