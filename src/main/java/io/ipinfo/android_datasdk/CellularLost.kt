/*
 * Tells the client's cellular listener, if set, that cellular was lost.
 */
package io.ipinfo.android_datasdk

internal class CellularLost(private val client : IpInfoDataClient) {
    fun run(){
        client.cellularListener?.onCellularLost()
    }
}
