/*
 * Runs the client's trace fetch on the injected dispatcher, so callers may invoke it from any
 * coroutine context.
 */
package io.ipinfo.android_datasdk.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CloudflareDataSource(
    private val cloudflareClient: CloudflareClient,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchTrace(ipVersion: IPVersion): CloudflareTrace =
        withContext(ioDispatcher) {
            cloudflareClient.fetchTrace(ipVersion)
        }
}
