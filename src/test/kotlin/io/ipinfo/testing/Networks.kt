/*
 * Test helpers for the fake network layer: they start the API server, add or lose Robolectric
 * networks through the registered callbacks, and poll a condition while running the main looper.
 */
package io.ipinfo.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.ipinfo.stubs.IpInfoApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.file.Path

/**
 * Starts the IP API stand-in from stubs/ and points the app's setting at it. With [describeCaller],
 * this machine's loopback address gets the record of a public address instead of the bogon answer.
 * Port 0 takes a free port.
 */
fun startApiServer(describeCaller: Boolean = false, port: Int = 0): IpInfoApiServer =
    IpInfoApiServer(port, *listOfNotNull(Path.of("stubs/ipinfo-api/addresses.jsonl"),
        Path.of("src/test/resources/loopback-caller.jsonl").takeIf { describeCaller }).toTypedArray()).also {
        // The system property that ApiServerRule clears after each test.
        System.setProperty("ipinfo.api.url", it.url())
    }

val connectivityManager: ConnectivityManager
    get() = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/** Makes a network with the given transports available and tells every registered callback. */
fun connect(id: Int, vararg transports: Int): Network {
    val network = ShadowNetwork.newInstance(id)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    transports.forEach { shadowOf(capabilities).addTransportType(it) }
    // The capabilities are set before any callback runs, so a callback that asks for them already
    // sees the transports.
    shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
    // Only callbacks registered by now hear of the network; launchHome waits until one exists.
    shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(network) }
    return network
}

fun disconnect(network: Network) = shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }

/** Waits up to ten seconds for [condition], running the main looper a frame at a time meanwhile. */
fun waitFor(condition: () -> Boolean) {
    // At most about 1,000 rounds, since each one sleeps at least 10 ms.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Moves the paused main looper's clock on by 16 ms and runs whatever falls due; the sleep
        // below lets the other threads make progress.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        Thread.sleep(10)
    }
}
