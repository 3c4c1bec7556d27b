/*
 * Abstraction that supplies one trace for each requested IP version.
 */
package io.ipinfo.android_datasdk.data

internal interface CloudflareRepository {
    suspend fun fetchTrace(ipVersion: IPVersion): CloudflareTrace
}
