/*
 * Calls the client's wifi-lost and then cellular-lost listeners, skipping any that are unset.
 */
package io.ipinfo.android_datasdk

internal class WifiAndCellularLost(private val client : IpInfoDataClient) {
    fun run(){
        client.wifiListener?.onWifiLost()
        client.cellularListener?.onCellularLost()
    }
}
