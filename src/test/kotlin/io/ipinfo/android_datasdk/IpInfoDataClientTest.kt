/*
 * Drives IpInfoDataClient and its network helpers under Robolectric with simulated networks. One
 * listener object implements every callback interface and records each event in order, along with
 * each result and each error message, under a short name per callback. Tests start monitoring,
 * connect or disconnect networks through the testing helpers, and wait for the recorded names.
 * Results come from the API server rule, or from a local HTTP server that refuses every request.
 * Event order is checked where the client reports losses and changes of primary network.
 */
package io.ipinfo.android_datasdk

import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.wifi.WifiManager
import com.sun.net.httpserver.HttpServer
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.network.NetworkMonitor
import io.ipinfo.android_datasdk.network.NetworkResult
import io.ipinfo.android_datasdk.utils.WifiUtils
import io.ipinfo.testing.connect
import io.ipinfo.testing.connectivityManager
import io.ipinfo.testing.disconnect
import io.ipinfo.testing.ApiServerRule
import io.ipinfo.testing.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetSocketAddress
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class IpInfoDataClientTest {
    @get:Rule
    val api = ApiServerRule()
    private val server get() = api.server
    /**
     * The callbacks write these while the test thread reads them, so each is a synchronized
     * collection.
     */
    private val events = Collections.synchronizedList(mutableListOf<String>())
    private val results = Collections.synchronizedMap(mutableMapOf<String, IPInfo>())
    private val errors = Collections.synchronizedMap(mutableMapOf<String, String>())

    /** Records every callback, as DataSdkViewModel receives them. */
    private val listener = object : PrimaryNetworkCallback, IpInfoWifiCallback, IPV6InfoWifiCallback, IpInfoCellularCallback,
        IPV6InfoCarrierCallback, VPNCallback, IPV6VPNCallback {
        override fun onWifiBecomePrimaryNetwork() { events += "primary wifi" }
        override fun onCarrierBecomePrimaryNetwork() { events += "primary carrier" }
        override fun onWifiNetworkResponse(ipInfo: IPInfo) = result("wifi", ipInfo)
        override fun onWifiNetworkError(errorMessage: String) { events += "wifi error" }
        override fun onWifiLost() { events += "wifi lost" }
        override fun onWifiIPV6Response(ipInfo: IPInfo) = result("wifi6", ipInfo)
        override fun onWifiIPV6Error(errorMessage: String) = error("wifi6", errorMessage)
        override fun onWifiIPV6Lost() { events += "wifi6 lost" }
        override fun onCellularNetworkResponse(ipInfo: IPInfo) = result("carrier", ipInfo)
        override fun onCellularNetworkError(errorMessage: String) { events += "carrier error" }
        override fun onCellularLost() { events += "carrier lost" }
        override fun onCarrierIPV6Response(ipInfo: IPInfo) = result("carrier6", ipInfo)
        override fun onCarrierIPV6Error(errorMessage: String) = error("carrier6", errorMessage)
        override fun onCarrierIPV6Lost() { events += "carrier6 lost" }
        override fun onVPNResponse(ipInfo: IPInfo, isWifi: Boolean) = result("vpn", ipInfo)
        override fun onVPNError(errorMessage: String) { events += "vpn error" }
        override fun onVPNLost() { events += "vpn lost" }
        override fun onVPNIPV6Response(ipInfo: IPInfo, isWifi: Boolean) = result("vpn6", ipInfo)
        override fun onVPNIPV6Error(errorMessage: String) = error("vpn6", errorMessage)
        override fun onVPNIPV6Lost() { events += "vpn6 lost" }

        // Keeps the latest result for the name and appends the name to the events, so tests can
        // wait on either.
        private fun result(name: String, ipInfo: IPInfo) {
            results[name] = ipInfo
            events += name
        }

        // An error is recorded by its message and as an event named after the callback with error
        // appended.
        private fun error(name: String, message: String) {
            errors[name] = message
            events += "$name error"
        }
    }

    /**
     * The same listener fills all seven callback parameters, with the token test and the default
     * URL configuration.
     */
    private fun client() = IpInfoDataClient(
        RuntimeEnvironment.getApplication(), "test", io.ipinfo.android_datasdk.utils.URLConfig.default,
        listener, listener, listener, listener, listener, listener, listener,
    )

    private fun startMonitoring() = client().also {
        // The wait for a registered network callback keeps any connect call from happening before
        // the client is listening.
        it.periodicCall()
        waitFor { shadowOf(connectivityManager).networkCallbacks.isNotEmpty() }
    }

    @Test
    fun reportsEachNetworksResultsPrimaryNetworkAndLosses() {
        startMonitoring()
        // The carrier is connected alone first, so it becomes the primary network before wifi
        // joins.
        val carrier = connect(10, TRANSPORT_CELLULAR)
        waitFor { "primary carrier" in events }
        val wifi = connect(11, TRANSPORT_WIFI)
        // The VPN network also carries wifi transport, so its results are marked as wifi as well
        // as VPN.
        val vpn = connect(12, TRANSPORT_VPN, TRANSPORT_WIFI)
        waitFor { results.keys.containsAll(listOf("wifi", "wifi6", "carrier", "carrier6", "vpn", "vpn6")) }

        assertEquals("127.0.0.1", results["wifi"]!!.ip)
        // Carrier IPv6 results carry a time stamp.
        assertTrue(results["wifi"]!!.isWifi && !results["carrier"]!!.isWifi && results["carrier6"]!!.dateTimeMillis != null)
        assertTrue(results["vpn"]!!.isVPN && results["vpn6"]!!.isVPN && results["vpn"]!!.isWifi)
        assertEquals("primary wifi", events.last { it.startsWith("primary") })

        disconnect(wifi)
        waitFor { "wifi6 lost" in events }
        // Losing wifi reports the IPv4 loss, then the IPv6 loss, then the carrier as the new
        // primary network.
        assertEquals(listOf("wifi lost", "wifi6 lost", "primary carrier"), events.takeLast(3))
        disconnect(vpn)
        waitFor { "vpn6 lost" in events }
        disconnect(carrier)
        waitFor { "carrier6 lost" in events }
        // Once every network is gone, the last recorded event is primary wifi.
        assertEquals("primary wifi", events.last())
    }

    @Test
    fun apiFailuresReachTheErrorCallbacks() {
        startMonitoring()
        // With the server stopped, both the IPv4 and the IPv6 wifi lookups reach their error
        // callbacks.
        server.stop()
        connect(30, TRANSPORT_WIFI)
        waitFor { "wifi error" in events && "wifi6 error" in events }
    }

    @Test
    fun unsuccessfulIpv6AnswersPassOnTheServersErrorText() {
        // Port 0 lets the system pick a free port, and every request gets status 429 with a plain
        // text body.
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = "Rate limit exceeded".toByteArray()
                exchange.sendResponseHeaders(429, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        // The property is set before startMonitoring creates the client.
        System.setProperty("ipinfo.api.url", "http://127.0.0.1:${refusing.address.port}")
        try {
            startMonitoring()
            connect(31, TRANSPORT_WIFI)
            connect(32, TRANSPORT_CELLULAR)
            connect(33, TRANSPORT_VPN, TRANSPORT_WIFI)
            // Only the three IPv6 lookups record errors by message, and each one carries the
            // server's body text unchanged.
            waitFor { errors.size == 3 }
            assertEquals(mapOf("wifi6" to "Rate limit exceeded", "carrier6" to "Rate limit exceeded", "vpn6" to "Rate limit exceeded"), errors.toMap())
        } finally {
            // The server is stopped with no delay whether or not the assertions pass.
            refusing.stop(0)
        }
    }

    @Test
    fun eachMonitorUpdateKeepsTheNetworksOfItsMoment() = runBlocking {
        val updates = Collections.synchronizedList(mutableListOf<Set<Network>>())
        // The flow is collected on the IO dispatcher, which leaves the runBlocking thread free for
        // the waits below.
        val job = launch(Dispatchers.IO) { NetworkMonitor(RuntimeEnvironment.getApplication()).monitor().collect { updates += it } }
        waitFor { shadowOf(connectivityManager).networkCallbacks.isNotEmpty() }
        val wifi = connect(60, TRANSPORT_WIFI)
        disconnect(wifi)
        waitFor { updates.size == 2 }
        // Cancelling the collector lets runBlocking return.
        job.cancel()
        // Each emission is its own set: the first still holds the wifi network after the
        // disconnect, and the second is empty.
        assertEquals(listOf(setOf(wifi), emptySet<Network>()), updates.toList())
    }

    @Test
    fun wifiDetailsBelongToWifiNetworksOnly() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow WifiManager reports this SSID and BSSID as its connection info.
        shadowOf(app.getSystemService(android.content.Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home")
            shadowOf(it).setBSSID("00:11:22:33:44:55")
        })
        assertEquals("Home", WifiUtils.getNetworkDetails(app, connect(70, TRANSPORT_WIFI)).ssid)
        // A cellular network gets Unavailable even though wifi connection info is set.
        assertEquals(WifiUtils.WifiNetworkDetails.Unavailable, WifiUtils.getNetworkDetails(app, connect(71, TRANSPORT_CELLULAR)))
    }

    @Test
    fun periodicCallLooksUpAgainWithoutASecondMonitor() {
        val client = startMonitoring()
        connect(40, TRANSPORT_WIFI)
        waitFor { "wifi" in events }
        // A second periodicCall repeats the lookup but must not register another network callback.
        client.periodicCall()
        waitFor { events.count { it == "wifi" } == 2 }
        assertEquals(1, shadowOf(connectivityManager).networkCallbacks.size)
    }

    @Test
    fun onceLocationIsGrantedResultsCarryItsAccuracy() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before onPermissionsGranted, so the client can request GPS
        // updates.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val client = startMonitoring()
        client.onPermissionsGranted()
        val locationManager = app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        // The simulated fix is sent only after the client's GPS request exists, so a listener is
        // there to receive it.
        waitFor { shadowOf(locationManager).getLocationRequests(android.location.LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 52.37
            longitude = 4.89
            accuracy = 7f
        })
        // The network connects after the fix, so the wifi result can carry its accuracy of 7.
        connect(50, TRANSPORT_WIFI)
        waitFor { "wifi" in results }
        assertEquals(7f, results["wifi"]!!.accuracy)
    }

    @Test
    fun looksUpListedBogonAndMalformedAddresses() = runBlocking {
        val client = client()
        val listed = client.getDetailFromIP("8.8.8.8")
        assertTrue(listed is NetworkResult.Success)
        assertEquals("AS15169 Google LLC", listed.data!!.org)
        // A private address comes back with a message naming it as a bogon.
        assertTrue(client.getDetailFromIP("192.168.1.1").message!!.contains("Bogon IP"))
        val malformed = client.getDetailFromIP("300.1.1")
        // A malformed address gives an Error with no data.
        assertTrue(malformed is NetworkResult.Error && malformed.data == null)
        // getIpDetails takes no address and returns the caller's IP as the server sees it, here
        // 127.0.0.1.
        assertEquals("127.0.0.1", client.getIpDetails().data!!.ip)
    }
}
