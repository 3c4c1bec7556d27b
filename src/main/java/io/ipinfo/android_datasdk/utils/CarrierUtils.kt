/*
 * Reads carrier and serving-cell data from the system TelephonyManager: the LTE cell ID and
 * tracking area code, a roaming category, the operator name, the country ISO code and the MCC and
 * MNC split out of the operator code. Every method fetches the TelephonyManager itself, so no
 * state is shared and the methods can be called in any order.
 */
package io.ipinfo.android_datasdk.utils

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.CellIdentityLte
import android.telephony.CellInfo
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager

object CarrierUtils {
    enum class RoamingType {
        NONE, INTERNATIONAL, DOMESTIC, UNKNOWN
    }

    /**
     * Gives the identity of the first registered LTE cell. It gives null when the phone-state
     * permission is not granted, when a SecurityException is thrown, or when no registered cell is
     * LTE.
     */
    private fun lteCellIdentity(context: Context): CellIdentityLte? {
        try {
            if (context.checkSelfPermission(
                    "android.permission.READ_PHONE_STATE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val cellInfoList: List<CellInfo> = telephonyManager.getAllCellInfo()
            // If several LTE cells are registered, for example on two SIMs, the first one in the
            // list wins.
            val cellInfoLte = cellInfoList.filterIsInstance<CellInfoLte>().firstOrNull { it.isRegistered }
            return cellInfoLte?.cellIdentity
        } catch (e: SecurityException) {
            return null
        }
    }

    /**
     * Each call queries the cell list again, so this value and trackingAreaCode may come from
     * separate reads.
     */
    fun cellIdentification(context: Context): Int? =
        lteCellIdentity(context)?.ci

    fun trackingAreaCode(context: Context): Int? =
        lteCellIdentity(context)?.tac

    /**
     * The first three digits of each operator code are the MCC. Network "310260" against SIM
     * "234150" compares 310 with 234 and gives INTERNATIONAL, while matching MCCs give DOMESTIC.
     * The codes are only read when the device reports roaming.
     */
    fun roamingType(context: Context): RoamingType {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        if (!telephonyManager.isNetworkRoaming) {
            return RoamingType.NONE
        }

        val operatorCode = telephonyManager.networkOperator
        if (operatorCode.isNullOrEmpty()) {
            return RoamingType.UNKNOWN
        }

        val simOperatorCode = telephonyManager.simOperator
        if (simOperatorCode.isNullOrEmpty()) {
            return RoamingType.UNKNOWN
        }

        val roamingCountry = operatorCode.substring(0, 3)
        val simCountry = simOperatorCode.substring(0, 3)
        return if (roamingCountry != simCountry) {
            RoamingType.INTERNATIONAL
        } else {
            RoamingType.DOMESTIC
        }
    }

    fun getCarrierName(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    }

    fun getCountryCode(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkCountryIso
    }

    /**
     * Everything after the three-digit MCC is the MNC, so "310260" gives "260". A missing manager
     * or an empty operator code gives an empty string.
     */
    fun getMNC(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val mccMncString = telephonyManager?.networkOperator
        if (!mccMncString.isNullOrEmpty()) {
            return mccMncString.substring(3)
        }
        return ""
    }

    /**
     * The first three characters are the MCC, so "310260" gives "310". A missing operator gives an
     * empty string.
     */
    fun getMCC(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val mccMncString = telephonyManager?.networkOperator
        if (!mccMncString.isNullOrEmpty()) {
            return mccMncString.substring(0, 3)
        }
        return ""
    }
}
