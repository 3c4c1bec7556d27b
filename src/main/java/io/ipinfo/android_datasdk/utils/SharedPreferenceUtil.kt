/*
 * Persists one boolean flag in the app-private preference file, with a getter and setter sharing
 * the same file and key.
 */
package io.ipinfo.android_datasdk.utils

import android.content.Context
import androidx.core.content.edit

object SharedPreferenceUtil {

    const val KEY_FOREGROUND_ENABLED = "tracking_foreground_location"
    const val PREF_FILE_KEY = "IPINFO_DATA_SDK_PREF"

    /**
     * Returns false when the key was never written.
     */
    fun getIsLocationServiceRunningSP(context: Context) =
        context.getSharedPreferences(PREF_FILE_KEY, Context.MODE_PRIVATE)
            .getBoolean(KEY_FOREGROUND_ENABLED, false)


    /**
     * androidx edit applies asynchronously by default, so this returns before the value reaches
     * disk.
     */
    fun setIsLocationServiceRunningSP(context: Context, requestingLocationUpdates: Boolean) =
        context.getSharedPreferences(PREF_FILE_KEY, Context.MODE_PRIVATE).edit {
            putBoolean(KEY_FOREGROUND_ENABLED, requestingLocationUpdates)
        }

}
