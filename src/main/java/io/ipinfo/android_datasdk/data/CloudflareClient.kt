/*
 * Defines the contract for fetching one trace over a chosen IP version.
 */
package io.ipinfo.android_datasdk.data

internal interface CloudflareClient {

    suspend fun fetchTrace(ipVersion: IPVersion): CloudflareTrace
}
