/*
 * Holds one parsed trace and renders it, together with a device id, as a header query string.
 */
package io.ipinfo.android_datasdk.data

import io.ipinfo.android_datasdk.utils.headerQueryStringFromMap
import java.util.Date
import java.util.concurrent.TimeUnit

internal data class CloudflareTrace(
    val ip: String,
    val colo: String,
    val ts: String,
    val loc: String,
    val rtt: String,
    val createdAt: Date,
) {
    fun toHeaderString(deviceId: String): String {
        // Elapsed whole seconds since createdAt, with fractions dropped: 1999 ms gives 1, so a
        // trace encoded immediately reports an age of 0.
        val ageInSeconds = TimeUnit.SECONDS.convert(
            Date().time - createdAt.time,
            TimeUnit.MILLISECONDS
        )
        return headerQueryStringFromMap(
            headers = mapOf(
                "ip" to ip,
                "colo" to colo,
                "ts" to ts,
                "loc" to loc,
                "rtt" to rtt,
                "age" to ageInSeconds.toString(),
            ),
            deviceId = deviceId,
        )
    }
}
