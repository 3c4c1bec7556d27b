package io.ipinfo.android.utils

import java.io.IOException

/**
 * Extends IOException so it travels through OkHttp like any other I/O failure.
 */
class NoConnectivityException : IOException() {

    // Add custom message for this exception
    override val message: String?
        get() = "No connectivity exception"
}
