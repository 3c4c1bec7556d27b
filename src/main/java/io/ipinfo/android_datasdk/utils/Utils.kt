package io.ipinfo.android_datasdk.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Gets Logging Tag for a class.
 *
 * Logging Tags can be at most 23 characters long.
 *
 * Logging Tag would be `clasName.oa` if its a anonymous class where
 * className is trimmed from the front,
 * else it will be `classNa.ample` where className is trimmed from back
 */
internal fun Any.getTAG(): String {
    // Anonymous classes have an empty simpleName, so the full binary name is used.
    val className = if (javaClass.isAnonymousClass) javaClass.name else javaClass.simpleName
    // Keeps at most 23 characters. A 30-character anonymous name keeps chars 7–29, which preserves
    // the "$N" suffix. Other names keep chars 0–22.
    val trimmedClassName =
        if (className.length > 23) if (javaClass.isAnonymousClass) className.substring(
            className.length - 23, className.length
        ) else className.substring(0, 23)
        else className
    return trimmedClassName
}

internal val Any.TAG: String
    @JvmName("tag") get() = getTAG()

internal fun isWifiNetwork(context: Context, network: Network): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

internal object Utils {
    /**
     * The Activity behind [context], unwrapping ContextWrappers; null for a non-Activity context.
     */
    fun getActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }
}
