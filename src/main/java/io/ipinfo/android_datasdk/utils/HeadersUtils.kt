/*
 * Turns header pairs plus the device ID into a URL query string signed with the API token.
 */
package io.ipinfo.android_datasdk.utils

import android.net.Uri

// Builds the query string and appends a signature derived from it and the API token
internal fun headerQueryStringFromMap(headers: Map<String, String>, deviceId: String): String {
    val headersMutableMap = headers.toMutableMap()
    // This overwrites any existing device_id entry. Values are percent-encoded but keys are not.
    headersMutableMap.put("device_id", deviceId)
    val queryString = headersMutableMap
        .map {
            "${it.key}=${Uri.encode(it.value)}"
        }
        .joinToString("&")
    // The token is appended directly without a separator, and the first 10 hex digits become h.
    val hash = HashUtils.subStringSHA1(queryString + Constants.API_TOKEN, 10)
    return "${queryString}&h=${Uri.encode(hash)}"
}
