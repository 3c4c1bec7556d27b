/*
 * Times the connect phase of one OkHttp call and keeps the result in milliseconds. OkHttp calls
 * connectStart and then connectEnd on the same listener instance, and the two callbacks share
 * connectStartNanos. A later connectStart replaces the earlier start time, so the figure covers
 * only the connect that ended last.
 */
package io.ipinfo.android_datasdk.data

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Measures how long the connection of one call took to set up, from connectStart to connectEnd.
 * [connectionRoundTripMs] stays null when the call opened no new connection.
 */
internal class ConnectionRoundTripTimeEventListener : EventListener() {
    private var connectStartNanos: Long? = null
    var connectionRoundTripMs: Long? = null
        private set

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartNanos = System.nanoTime()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        // The division truncates toward zero, so 2_500_000 ns becomes 2 ms, and a connect under 1
        // ms records 0. Without an earlier connectStart the value stays as it was.
        connectStartNanos?.let { connectionRoundTripMs = (System.nanoTime() - it) / 1_000_000 }
    }
}
