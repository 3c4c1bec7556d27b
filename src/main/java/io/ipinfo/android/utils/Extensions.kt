/*
 * Reads a Serializable of type T from a Bundle or an Intent extra. On Android 13 (TIRAMISU) and
 * later it uses the typed lookup; older versions use the deprecated untyped one.
 */
package io.ipinfo.android.utils

import android.content.Intent
import android.os.Build
import android.os.Bundle

import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        getSerializable(key, T::class.java)
    }
    else -> {
        // The safe cast gives null when the key is missing or the stored value is not a T.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        getSerializableExtra(key, T::class.java)
    }
    else -> {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}
