/*
 * Keeps one private SharedPreferences file, named after the app's package name, in a process-wide
 * object and offers typed String, Boolean and Int reads and writes over it. The init block opens
 * the file on first access, and init(context) only assigns it while still unset. Reads fall back
 * to their default, and writes do nothing, while no file is held.
 */
package io.ipinfo.android.utils

import android.content.Context
import android.content.SharedPreferences
import io.ipinfo.android.IpInfoApplication

object SharedPref {
    private var mSharedPref: SharedPreferences? = null
    const val CONNECTION_TYPE = "CONNECTION_TYPE"

    init {
        if (mSharedPref == null) mSharedPref =
            IpInfoApplication.applicationContext().getSharedPreferences(
                IpInfoApplication.applicationContext().packageName,
                Context.MODE_PRIVATE
            )
    }

    fun init(context: Context) {
        if (mSharedPref == null) mSharedPref =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun read(key: String?, defValue: String?): String? {
        return mSharedPref?.getString(key, defValue)
    }

    fun write(key: String?, value: String?) {
        val prefsEditor = mSharedPref?.edit()
        prefsEditor?.putString(key, value)
        // apply() updates the in-memory values at once and saves to disk in the background, so a
        // read straight after sees the new value.
        prefsEditor?.apply()
    }

    fun read(key: String?, defValue: Boolean): Boolean {
        return mSharedPref?.getBoolean(key, defValue) ?: defValue
    }

    fun write(key: String?, value: Boolean) {
        val prefsEditor = mSharedPref?.edit()
        prefsEditor?.putBoolean(key, value)
        prefsEditor?.apply()
    }

    @Suppress("UNUSED")
    fun read(key: String?, defValue: Int): Int {
        return mSharedPref?.getInt(key, defValue) ?: defValue
    }

    fun write(key: String?, value: Int) {
        mSharedPref?.edit()?.let {
            it.putInt(key, value)?.apply()
        }
    }

}
