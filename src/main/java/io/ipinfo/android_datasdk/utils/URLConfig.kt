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
    }
}
