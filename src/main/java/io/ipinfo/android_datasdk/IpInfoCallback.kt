/*
 * Receives the outcome of an IP lookup: the IPInfo on success, or an error message.
 */
package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

interface IpInfoCallback {
    fun onIpInfoResponse(ipInfo: IPInfo)
    fun onIpInfoError(errorMessage: String)
}
