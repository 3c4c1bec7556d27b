/*
 * Cellular listener contract with three hooks: IPInfo result, error text, or loss.
 */
package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

interface IpInfoCellularCallback {
    fun onCellularNetworkResponse(ipInfo: IPInfo)
    fun onCellularNetworkError(errorMessage:String)
    fun onCellularLost()
}
