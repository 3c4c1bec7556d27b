/*
 * Reports each Wi-Fi, carrier and VPN network's public IP details through the optional listeners.
 * A network monitor feeds onNetworksChanged, which stores the current network per type, fires loss
 * callbacks for types that vanished, and starts an IPv4 and an IPv6 lookup for each new or changed
 * network on its own coroutine. Location updates begin once permission is granted and supply the
 * coordinates and accuracy sent with later lookups. All work runs in one IO scope, and the state
 * it shares is kept in volatile fields.
 */
package io.ipinfo.android_datasdk

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import io.ipinfo.android_datasdk.data.CloudflareClientDefault
import io.ipinfo.android_datasdk.data.CloudflareDataSource
import io.ipinfo.android_datasdk.data.DefaultCloudflareRepository
import io.ipinfo.android_datasdk.data.IPVersion
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.network.ApiManagerSimple
import io.ipinfo.android_datasdk.network.ApiManagerWithInterceptor
import io.ipinfo.android_datasdk.network.IPInfoService
import io.ipinfo.android_datasdk.network.NetworkMonitor
import io.ipinfo.android_datasdk.network.NetworkResult
import io.ipinfo.android_datasdk.network.NetworkType
import io.ipinfo.android_datasdk.utils.CarrierUtils
import io.ipinfo.android_datasdk.utils.DeviceUtils
import io.ipinfo.android_datasdk.utils.URLConfig
import io.ipinfo.android_datasdk.utils.WifiUtils
import io.ipinfo.android_datasdk.utils.headerQueryStringFromMap
import io.ipinfo.android_datasdk.utils.isLocationPermissionGranted
import io.ipinfo.android_datasdk.utils.isWifiNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.URL

/**
 * The data SDK's entry point. [periodicCall] watches the device's networks: it reports the primary
 * network, looks up the public IPv4 and IPv6 details of each Wi-Fi, carrier and VPN network over
 * that network, and reports the loss of each; later calls look the current networks up again.
 * [getIpDetails] and [getDetailFromIP] look up the default network's IP and any IP.
 */
class IpInfoDataClient(
    val context: Context,
    private val userAgent: String,
    urlConfig: URLConfig = URLConfig.default,
    internal val primaryNetworkCallback: PrimaryNetworkCallback? = null,
    internal val wifiListener: IpInfoWifiCallback? = null,
    internal val ipv6WifiListener: IPV6InfoWifiCallback? = null,
    internal val cellularListener: IpInfoCellularCallback? = null,
    internal val ipv6CarrierListener: IPV6InfoCarrierCallback? = null,
    internal val vpnListener: VPNCallback? = null,
    internal val ipv6VPNListener: IPV6VPNCallback? = null,
) : LocationPermissionsCallback2 {
    /**
     * A URL setting, when one exists, overrides the constructor's urlConfig.
     */
    private val urlConfig = URLConfig.fromSetting() ?: urlConfig
    /**
     * Null without a setting, so cloudflareTrace then builds its client without a URL.
     */
    private val traceURL = URLConfig.fromSetting()?.let { "${it.baseURL}/cdn-cgi/trace/" }
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * SupervisorJob lets one failed lookup end without cancelling the monitor or the other
     * lookups.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var monitorJob: Job? = null
    private var locationJob: Job? = null
    /**
     * These fields are volatile because coroutines on IO threads write them and other coroutines
     * read them.
     */
    @Volatile private var lastLocation: Location? = null
    @Volatile private var deviceId: String? = null
    @Volatile private var networks = emptyMap<NetworkType, Network>()

    /**
     * Starts watching the networks on the first call; each later call looks the current ones up
     * again instead of starting another monitor.
     */
    fun periodicCall() {
        // A live monitor means the networks map is current, so only the lookups are repeated.
        if (monitorJob?.isActive == true) {
            // Refetches the networks last seen; an empty map starts no lookups.
            networks.forEach { (type, network) -> fetch(type, network) }
            return
        }
        monitorJob = scope.launch {
            NetworkMonitor(context, connectivityManager).monitor().collect { onNetworksChanged(it) }
        }
    }

    override fun onPermissionsGranted() {
        // A second grant while updates are already running starts no second collector.
        if (locationJob?.isActive == true) return
        locationJob = scope.launch {
            LocationUpdatesUseCase(context).fetchUpdates().collect { lastLocation = it }
        }
    }

    override fun onPermissionsDenied() {
        // Clearing the location makes later lookups send no location header and set no accuracy.
        locationJob?.cancel()
        lastLocation = null
    }

    /**
     * The details of the IP the default network reaches the API from.
     */
    suspend fun getIpDetails(): NetworkResult<IPInfo> {
        // Uses the client not bound to a network, so the system default network carries the
        // request.
        val response = simpleService().getIPInfo(userAgent, deviceDetails(), locationDetails = locationDetails())
        // A missing body, as on an HTTP error, becomes an Error with the server's text and status
        // code.
        return response.body()?.let { NetworkResult.Success(it.apply { dateTimeMillis = System.currentTimeMillis() }, response.headers()) }
            ?: NetworkResult.Error(errorMessage(response), errorCode = response.code())
    }

    /**
     * The details of [ip]. A private or reserved address gives an Error whose message holds
     * "Bogon IP"; network failures are thrown to the caller.
     */
    suspend fun getDetailFromIP(ip: String): NetworkResult<IPInfo> {
        // No location details are sent when looking up an arbitrary IP.
        val response = simpleService().getIPInfoByIPAddress(userAgent, deviceDetails(), ip = ip)
        val info = response.body()
        return when {
            // Bogon is checked before success, so a bogon body still gives an Error.
            info?.bogon == true -> NetworkResult.Error("Bogon IP: ${info.ip}", errorCode = response.code())
            info != null -> NetworkResult.Success(info.apply { dateTimeMillis = System.currentTimeMillis() }, response.headers())
            else -> NetworkResult.Error(errorMessage(response), errorCode = response.code())
        }
    }

    private suspend fun onNetworksChanged(available: Set<Network>) {
        // A network whose capabilities come back null never matches any type below.
        val capabilities = available.associateWith { connectivityManager.getNetworkCapabilities(it) }
        // For example, a network with both the Wi-Fi and VPN transports fails the Wi-Fi test,
        // because VPN is excluded, but passes the VPN test.
        fun find(transport: Int, vararg not: Int) = capabilities.entries.firstOrNull { (_, caps) ->
            caps?.hasTransport(transport) == true && not.none { caps.hasTransport(it) }
        }?.key
        // Each type keeps at most the first matching network in the set's order.
        val current = listOfNotNull(
            find(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_VPN)?.let { NetworkType.WIFI to it },
            find(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_VPN)?.let { NetworkType.CARRIER to it },
            find(NetworkCapabilities.TRANSPORT_VPN)?.let { NetworkType.VPN to it },
        ).toMap()
        val previous = networks
        // The map is replaced before the callbacks run, so a periodicCall made meanwhile already
        // sees the new networks.
        networks = current
        // For example, previous {WIFI, VPN} and current {CARRIER} give lost {WIFI, VPN}: WifiLost
        // runs, then both VPN loss callbacks.
        val lost = previous.keys - current.keys
        when {
            // When both are lost, only the combined handler runs, not the two single ones.
            NetworkType.WIFI in lost && NetworkType.CARRIER in lost -> WifiAndCellularLost(this).run()
            NetworkType.WIFI in lost -> WifiLost(this).run()
            NetworkType.CARRIER in lost -> CellularLost(this).run()
        }
        if (NetworkType.WIFI in lost) ipv6WifiListener?.onWifiIPV6Lost()
        if (NetworkType.CARRIER in lost) ipv6CarrierListener?.onCarrierIPV6Lost()
        if (NetworkType.VPN in lost) {
            vpnListener?.onVPNLost()
            ipv6VPNListener?.onVPNIPV6Lost()
        }
        // Runs on every change, even when no type was lost.
        determinePrimaryNetworkBlock(NetworkType.WIFI in current, NetworkType.CARRIER in current)
        // A type that keeps the same Network object is not looked up again; new types and replaced
        // networks are.
        current.filter { (type, network) -> previous[type] != network }.forEach { (type, network) -> fetch(type, network) }
    }

    private fun fetch(type: NetworkType, network: Network) {
        // IPv4 and IPv6 run in parallel, so their callbacks may arrive in either order.
        scope.launch { fetchIPv4(type, network) }
        scope.launch { fetchIPv6(type, network) }
    }

    private suspend fun fetchIPv4(type: NetworkType, network: Network) {
        try {
            val response = lookUp(type, network, urlConfig.baseURL, IPVersion.V4)
            val info = response.body()?.withLocalFields(type, network)
                ?: return ipv4Error(type, errorMessage(response))
            when (type) {
                NetworkType.WIFI -> wifiListener?.onWifiNetworkResponse(info)
                NetworkType.CARRIER -> cellularListener?.onCellularNetworkResponse(info)
                // The VPN callback also receives whether that VPN network counts as Wi-Fi.
                NetworkType.VPN -> vpnListener?.onVPNResponse(info, isWifiNetwork(context, network))
            }
        } catch (e: Exception) {
            // Any failure, including a network exception, is reported through the same error
            // callback as an HTTP error.
            ipv4Error(type, e.message ?: e.toString())
        }
    }

    private fun ipv4Error(type: NetworkType, message: String) {
        when (type) {
            NetworkType.WIFI -> wifiListener?.onWifiNetworkError(message)
            NetworkType.CARRIER -> cellularListener?.onCellularNetworkError(message)
            NetworkType.VPN -> vpnListener?.onVPNError(message)
        }
    }

    private suspend fun fetchIPv6(type: NetworkType, network: Network) {
        try {
            val response = lookUp(type, network, urlConfig.ipv6BaseURL, IPVersion.V6)
            // Unlike IPv4, a missing body goes to handlers that receive the whole response.
            val info = response.body()?.withLocalFields(type, network)
            when (type) {
                NetworkType.WIFI -> if (info != null) wifiIPV6ResponseBlock(info) else wifiIPV6ErrorLogBlock(scope, response)
                NetworkType.CARRIER -> if (info != null) carrierIPV6ResponseBlock(info) else carrierIPV6ErrorLogBlock(scope, response)
                NetworkType.VPN -> if (info != null) vpnIPV6ResponseBlock(info, network) else vpnIPV6ErrorResponseBlock(response)
            }
        } catch (e: Exception) {
            val message = e.message ?: e.toString()
            when (type) {
                NetworkType.WIFI -> wifiIPV6ErrorBlock(message)
                NetworkType.CARRIER -> carrierIPV6ErrorBlock(message)
                NetworkType.VPN -> vpnIPV6ErrorMessageBlock(message)
            }
        }
    }

    private suspend fun lookUp(type: NetworkType, network: Network, baseURL: URL, ipVersion: IPVersion): Response<IPInfo> {
        // A new client is built for each lookup and bound to this network; the trace below reuses
        // its HTTP client.
        val api = ApiManagerWithInterceptor(context, network)
        return api.getInstance(baseURL).create(IPInfoService::class.java).getIPInfo(
            userAgent, deviceDetails(), connectionDetails(type, network), locationDetails(), cloudflareTrace(api, ipVersion),
        )
    }

    private fun simpleService() = ApiManagerSimple.getInstance(urlConfig.baseURL).create(IPInfoService::class.java)

    /**
     * apply changes and returns the same IPInfo, so the stored fields describe this device's
     * connection.
     */
    private fun IPInfo.withLocalFields(type: NetworkType, network: Network) = apply {
        dateTimeMillis = System.currentTimeMillis()
        isVPN = type == NetworkType.VPN
        // A VPN counts as Wi-Fi only when isWifiNetwork reports its network as Wi-Fi; a carrier
        // network never does.
        isWifi = type == NetworkType.WIFI || (isVPN && isWifiNetwork(context, network))
        // Null until a location has arrived.
        accuracy = lastLocation?.accuracy
        // SSID and BSSID are set only for networks marked Wi-Fi; other results keep what the body
        // held.
        if (isWifi) WifiUtils.getNetworkDetails(context, network).let {
            ssid = it.ssid
            bssid = it.bssid
        }
    }

    /**
     * Prefers the error body's text, and falls back to the HTTP status message when there is none.
     */
    private fun errorMessage(response: Response<IPInfo>) = response.errorBody()?.string() ?: response.message()

    /**
     * The first fetched id is stored, and later calls skip the lookup.
     */
    private suspend fun deviceId() = deviceId ?: DeviceUtils.getDeviceID(context).also { deviceId = it }

    private suspend fun deviceDetails() = headerQueryStringFromMap(
        mapOf(
            "model" to DeviceUtils.getModel(context),
            "os" to "Android ${Build.VERSION.RELEASE}",
            "lang" to DeviceUtils.getLanguage(context),
            "tz" to DeviceUtils.getTimeZone(context),
        ),
        deviceId(),
    )

    private suspend fun connectionDetails(type: NetworkType, network: Network): String {
        // Wi-Fi and VPN both send Wi-Fi details; only carrier sends cell data.
        val details = when (type) {
            NetworkType.CARRIER -> mapOf(
                "carrier" to CarrierUtils.getCarrierName(context),
                "mcc" to CarrierUtils.getMCC(context),
                "mnc" to CarrierUtils.getMNC(context),
                "roaming" to CarrierUtils.roamingType(context).name,
                "cid" to CarrierUtils.cellIdentification(context)?.toString().orEmpty(),
                "tac" to CarrierUtils.trackingAreaCode(context)?.toString().orEmpty(),
            )
            else -> WifiUtils.getNetworkDetails(context, network).let {
                mapOf("ssid" to it.ssid.orEmpty(), "bssid" to it.bssid.orEmpty(), "private_ip" to it.privateIPv4.orEmpty())
            }
        }
        // The type goes first, in lower case, for example "carrier".
        return headerQueryStringFromMap(mapOf("type" to type.name.lowercase()) + details, deviceId())
    }

    /**
     * Without a location the result is null, and no location values are sent.
     */
    private suspend fun locationDetails(): String? = lastLocation?.let {
        headerQueryStringFromMap(
            mapOf(
                "lat" to it.latitude.toString(),
                "lon" to it.longitude.toString(),
                "accuracy" to it.accuracy.toString(),
                "permission" to isLocationPermissionGranted(context),
            ),
            deviceId(),
        )
    }

    /**
     * The Cloudflare trace of this network's connection as a header, or null when it cannot be had.
     */
    private suspend fun cloudflareTrace(api: ApiManagerWithInterceptor, ipVersion: IPVersion): String? = try {
        // The trace uses the same network-bound HTTP client as the lookup, so it describes the
        // same connection.
        val client = traceURL?.let { CloudflareClientDefault(api.httpClient, it) } ?: CloudflareClientDefault(api.httpClient)
        DefaultCloudflareRepository(CloudflareDataSource(client, Dispatchers.IO), Dispatchers.IO)
            .fetchTrace(ipVersion).toHeaderString(deviceId())
    } catch (e: Exception) {
        // Any failure gives null, so the lookup still runs without a trace.
        null
    }
}
