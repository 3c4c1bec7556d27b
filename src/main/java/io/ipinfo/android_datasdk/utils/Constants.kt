/*
 * Holds the API token, set at runtime, and the service base addresses.
 */
package io.ipinfo.android_datasdk.utils

internal object Constants {
    var API_TOKEN: String = ""
    const val BASE_URL = "https://ipinfo.io"

    const val BASE_URL_V6 = "https://v6.ipinfo.io/"
}
