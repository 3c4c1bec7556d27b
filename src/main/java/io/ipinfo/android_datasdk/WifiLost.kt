/*
 * Calls onWifiLost on the client's wifi listener when one is set.
 */
package io.ipinfo.android_datasdk

internal class WifiLost(private val client : IpInfoDataClient) {
    fun run(){
        client.wifiListener?.onWifiLost()
    }
}
