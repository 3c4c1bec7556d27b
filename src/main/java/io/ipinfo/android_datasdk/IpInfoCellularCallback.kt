package io.ipinfo.android_datasdk

import io.ipinfo.android_datasdk.models.IPInfo

interface IpInfoCellularCallback {
    /**
     * ipInfo is nullable, so a response may arrive without data.
     */
    fun onCellularNetworkResponse(ipInfo: IPInfo?)
    fun onCellularNetworkError(errorMessage:String)
    fun onCellularLost()
}
