/*
 * Forwards trace requests to the data source after switching to its own dispatcher; the data
 * source then switches again, to its injected dispatcher.
 */
package io.ipinfo.android_datasdk.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DefaultCloudflareRepository(
    private val dataSource: CloudflareDataSource,
    private val dispatcher: CoroutineDispatcher
) : CloudflareRepository {

    override suspend fun fetchTrace(ipVersion: IPVersion): CloudflareTrace =
        withContext(dispatcher) {
            dataSource.fetchTrace(ipVersion)
        }
}
