/*
 * Collects device identifiers and locale details for requests. The App Set ID and the advertising
 * ID are fetched by suspending functions that move the Play Services work onto Dispatchers.IO, so
 * they must be called from a coroutine. Model, language and time zone are read synchronously from
 * Build and the JVM defaults.
 */
package io.ipinfo.android_datasdk.utils

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal object DeviceUtils {
    /**
     * Suspends until the App Set task completes. Nothing here catches errors, so a failed task
     * surfaces as an exception from await.
     */
    suspend fun getDeviceID(context: Context): String {
        val client = AppSet.getClient(context)
        return withContext(Dispatchers.IO) {
            client.getAppSetIdInfo().await().let {
                // Only developer-scoped IDs are returned unprefixed
                if (it.scope == AppSetIdInfo.SCOPE_DEVELOPER) {
                    it.id
                } else {
                    "app-${it.id}"
                }
            }
        }
    }

    /**
     * The blocking Play Services lookup runs on the IO dispatcher. The listed Play Services, IO
     * and state failures, and a null id, all give an empty string. Any other exception is
     * rethrown.
     */
    suspend fun getAdvertisingID(context: Context): String =
        withContext(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                adInfo.id ?: ""
            } catch (e: Exception) {
                when (e) {
                    is IOException,
                    is GooglePlayServicesRepairableException,
                    is IllegalStateException,
                    is GooglePlayServicesNotAvailableException,
                    -> ""
                    else -> throw e
                }
            }
        }

    fun getModel(context: Context): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The case-insensitive prefix check keeps the manufacturer from being repeated.
        // Manufacturer "Acme" with model "acme X1" gives "acme X1", while model "X1" gives "Acme
        // X1".
        if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
            return model
        } else {
            return "$manufacturer $model"
        }
    }

    /**
     * Gives the language code of the default locale, such as "en".
     */
    fun getLanguage(context: Context): String =
        Locale.getDefault().language

    /**
     * Gives a region ID such as "Europe/Paris" rather than an offset.
     */
    fun getTimeZone(context: Context): String =
        TimeZone.getDefault().toZoneId().toString()
}
