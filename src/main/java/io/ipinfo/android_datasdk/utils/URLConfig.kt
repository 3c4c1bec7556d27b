package io.ipinfo.android_datasdk.utils

import java.net.URL

/**
 * A config object for our API.
 *
 * default baseURL = "https://ipinfo.io".
 */
class URLConfig(val baseURL: URL, val ipv6BaseURL: URL = baseURL) {
    companion object {
        /**
         * Unlike the constructor default, IPv6 requests here go to a separate host.
         */
        val default: URLConfig = URLConfig(URL("https://ipinfo.io"), URL("https://v6.ipinfo.io"))

        /**
         * The setting that points the API (IPv4 and IPv6 alike) at another server, such as the
         * stand-in in stubs/: the `ipinfo.api.url` system property, or null when it is not set.
         */
        fun fromSetting(): URLConfig? = System.getProperty("ipinfo.api.url")?.let { URLConfig(URL(it)) }
    }
}
