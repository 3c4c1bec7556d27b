/*
 * Builds a query-string-style description of the device and signs it with a short SHA-1 value. The
 * constructor decides once whether telephony data is usable and stores that in isServiceAvailable.
 * buildUserDetailsHeader calls getInformation, which concatenates key=value pairs from the private
 * getters and shared helpers, then appends the h check value. When telephony is unavailable, the
 * mnc, mcc and carrier fields are dropped and only a fallback country code is sent.
 */
package io.ipinfo.library.utils.headers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import io.ipinfo.library.utils.HashUtils
import io.ipinfo.library.utils.getDeviceIdAndroid
import io.ipinfo.library.utils.getDeviceName
import io.ipinfo.library.utils.getLanguage
import io.ipinfo.library.utils.getTimeZone
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * UserDetails Header
 * */
class UserDetails(context: Context) {
    private val mTelephonyManager: TelephonyManager
    var context: Context
    /**
     * Becomes false when the device has no phone radio or the SIM operator string is empty, and
     * then getInformation skips the SIM-derived fields.
     */
    private var isServiceAvailable: Boolean
    private val mConnectivityManager: ConnectivityManager

    init {
        this.context = context
        mTelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        isServiceAvailable = true
        val phoneType = mTelephonyManager.phoneType
        mConnectivityManager = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (phoneType == TelephonyManager.PHONE_TYPE_NONE)
            isServiceAvailable = false
        if (mTelephonyManager.simOperator!!.contentEquals(""))
            isServiceAvailable = false
    }

    fun buildUserDetailsHeader(): String? {
        var userDetails: String? = null
        try {
            val information = getInformation()
            // The check value is computed over the parameter string plus a fixed suffix, so any
            // change to the parameters changes h.
            val h = HashUtils.subStringSHA1(information.plus("app_test"), 10)
            Log.v(TAG, "UserDetailsHeader :$information&h=$h")
            userDetails = "$information&h=$h"
        } catch (ex: NoSuchAlgorithmException) {
            Log.w(TAG, ex)
        } catch (ex: UnsupportedEncodingException) {
            Log.w(TAG, ex)
        }
        // Stays null if hashing threw either of the two caught exceptions.
        return userDetails
    }

    private fun getInformation(): String {
        val userDetailsParameters = StringBuilder()
        try {
            userDetailsParameters.append("device_id=")
            userDetailsParameters.append(getDeviceIdAndroid(context))
            userDetailsParameters.append("&language=")
            userDetailsParameters.append(getLanguage())
            userDetailsParameters.append("&timezone=")
            userDetailsParameters.append(getTimeZone(context))
            userDetailsParameters.append("&cs=")
            userDetailsParameters.append(getConnectionType())

            // For example, a SIM operator "310260" yields "&mnc=260&mcc=310" followed by the
            // uppercased SIM country and the carrier name.
            if (isServiceAvailable) {
                userDetailsParameters.append("&mnc=")
                userDetailsParameters.append(getMobileNetworkCode())
                userDetailsParameters.append("&mcc=")
                userDetailsParameters.append(getMobileCountryCode())
                userDetailsParameters.append("&cc=")
                userDetailsParameters.append(getIsoCountryCode())
                userDetailsParameters.append("&cn=")
                // The carrier name is URI-encoded so spaces or '&' in it cannot split the
                // parameter list.
                userDetailsParameters.append(if (getCarrierName() != null) Uri.encode(getCarrierName()) else "")
            } else { // no telephony service: fall back to the user's country
                userDetailsParameters.append("&cc=")
                // getUserCountry returns null when no two-letter code is found, and that is sent
                // as an empty value.
                userDetailsParameters.append(getUserCountry(context) ?: "")
            }
            // append device model
            userDetailsParameters.append("&model=")
            userDetailsParameters.append(getDeviceName())

        } catch (e: Exception) {

        }
        // Any exception above is swallowed, so the string may end after whichever fields were
        // appended before the failure.
        return userDetailsParameters.toString()
    }

    private fun getConnectionType(): String {
        val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // The result is "c" as soon as any network reports cellular transport. It is "w"
        // otherwise, including when there are no networks.
        val networks = connectivityManager.allNetworks
        for (network in networks!!) {
            val networkCapabilities = connectivityManager
                    .getNetworkCapabilities(network)!!
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "c"
            }
        }
        return "w"
    }

    private fun getIsoCountryCode(): String {
        return mTelephonyManager.simCountryIso.uppercase(Locale.getDefault())
    }

    private fun getMobileNetworkCode(): String {
        // The operator string is the three-digit mobile country code followed by the network code,
        // so everything after index 3 is the network code.
        return mTelephonyManager.simOperator.substring(3)
    }

    private fun getMobileCountryCode(): String {
        return mTelephonyManager.simOperator.substring(0, 3)
    }

    private fun getCarrierName(): String? {
        return mTelephonyManager.networkOperatorName
    }

    /**
     * Prefers the SIM's country, then falls back to the network's country unless the phone is
     * CDMA. It accepts only two-character codes and returns null on any exception.
     */
    private fun getUserCountry(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.uppercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.uppercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }

        return null
    }

    companion object {
        val TAG: String = "UserDetails"
    }
}
