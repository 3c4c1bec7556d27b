/*
 * Reads a failed carrier response's error body, reports it to the carrier listener, then logs it
 * and returns the result of the Log.e call.
 */
package io.ipinfo.android_datasdk

import android.util.Log
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.utils.TAG
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal suspend fun IpInfoDataClient.carrierIPV6ErrorLogBlock(
    scope: CoroutineScope,
    response: Response<IPInfo>
): Int {
    // Read once into a local and reused for both outputs, since a response body can be consumed
    // only once; a null body shows up as "null" in both.
    val error = response.errorBody()?.string()
    ipv6CarrierListener?.onCarrierIPV6Error("$error")
    return Log.e(scope.TAG, "CARRIER RESPONSE: $error")
}
