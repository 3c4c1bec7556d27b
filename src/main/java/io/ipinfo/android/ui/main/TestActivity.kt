/*
 * Shows live Wi-Fi, cellular and VPN state and the location-permission result in four text views.
 * onCreate inflates the binding and fetches the ConnectivityManager first, because every callback
 * writes through binding and every registration goes through cm. Each bind method builds a
 * NetworkRequest for one transport, registers an anonymous callback on the main looper and records
 * it in callbacks, which onDestroy walks to unregister them. Each callback writes only its own
 * view, so a view shows the latest event for its transport.
 */
package io.ipinfo.android.ui.main

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import io.ipinfo.android.databinding.ActivityTestBinding
import io.ipinfo.android_datasdk.utils.WifiUtils
import java.net.Inet4Address

class TestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTestBinding

    private lateinit var cm: ConnectivityManager

    /**
     * Holds every callback passed to requestNetwork so onDestroy can unregister exactly those
     * instances.
     */
    private val callbacks = mutableListOf<ConnectivityManager.NetworkCallback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cm = getSystemService(ConnectivityManager::class.java)

        // The launcher is registered during onCreate, before the activity is started, which
        // registerForActivityResult requires.
        requestPermissions()
        bindToWifiNetwork()
        bindToCellularNetwork()
        bindToVPNNetwork()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each callback is unregistered by the same object that was registered, since
        // ConnectivityManager matches callbacks by instance.
        callbacks.forEach { cm.unregisterNetworkCallback(it) }
    }

    private fun bindToWifiNetwork() {
        val request = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()

        val wifiCallback = object : ConnectivityManager.NetworkCallback() {
            // Runs when a matching Wi-Fi network becomes usable; the network is passed to
            // WifiUtils, and each of the three detail cases gets its own text, with SSID and BSSID
            // only in the Privileged case.
            override fun onAvailable(network: Network) {
                Log.e("Binding_Info", "Wifi Available")

                // When trying to get wifi info, we should check the state of privilege
                when (val wifiDetails = WifiUtils.getNetworkDetails(this@TestActivity, network)) {
                    is WifiUtils.WifiNetworkDetails.Unavailable -> binding.tvWifi.text =
                        "Wi-Fi = Unavailable"
                    is WifiUtils.WifiNetworkDetails.Unprivileged -> {
                        // trimIndent drops the shared leading whitespace and the blank first and
                        // last lines, leaving two flush-left lines here and four in the Privileged
                        // case.
                        binding.tvWifi.text = """
                            Wi-Fi = Unprivileged
                            Private IPv4 = ${wifiDetails.privateIPv4}
                        """.trimIndent()
                    }
                    is WifiUtils.WifiNetworkDetails.Privileged -> {
                        binding.tvWifi.text = """
                            Wi-Fi = Privileged
                            SSID = ${wifiDetails.ssid}
                            BSSID = ${wifiDetails.bssid}
                            Private IPv4 = ${wifiDetails.privateIPv4}
                        """.trimIndent()
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.e("Binding_Info", "Wifi Lost")
                binding.tvWifi.text = "Wifi = OFF"
            }
        }
        // Delivered on the main thread, which alone may set the views' text.
        cm.requestNetwork(request, wifiCallback, Handler(Looper.getMainLooper()))
        callbacks += wifiCallback
    }

    private fun bindToCellularNetwork() {
        val request = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }.build()

        val cellularCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.e("Binding_Info", "Cellular Available")
                // Only the on/off state is known here; the address line is written by
                // onLinkPropertiesChanged.
                binding.tvCellular.text = "Cellular = ON"
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                val privateIpAddress =
                    linkProperties.linkAddresses
                        .find { it.address is Inet4Address }
                        ?.address?.hostAddress

                // trimMargin strips everything up to and including each leading | character, so
                // both lines start flush left.
                binding.tvCellular.text = """
                    |Cellular = ON
                    |Private IPv4 = $privateIpAddress
                """.trimMargin()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.e("Binding_Info", "Cellular Lost")
                binding.tvCellular.text = "Cellular = OFF"
            }
        }
        // Delivered on the main thread, which alone may set the views' text.
        cm.requestNetwork(request, cellularCallback, Handler(Looper.getMainLooper()))
        callbacks += cellularCallback
    }

    private fun bindToVPNNetwork() {
        val request = NetworkRequest.Builder().apply {
            // A NetworkRequest.Builder starts with NET_CAPABILITY_NOT_VPN set, which no VPN
            // network has, so it is removed before asking for TRANSPORT_VPN; without this the
            // request could never match.
            removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        }.build()

        val vpnCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.e("Binding_Info", "VPN Available")
                binding.tvVpn.text = "VPN = ON"
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                // Same first-IPv4 lookup as the cellular callback, labelled IP rather than Private
                // IPv4.
                val ip =
                    linkProperties.linkAddresses
                        .find { it.address is Inet4Address }
                        ?.address?.hostAddress

                binding.tvVpn.text = """
                    |VPN = ON
                    |IP = $ip
                """.trimMargin()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.e("Binding_Info", "VPN Lost")
                binding.tvVpn.text = "VPN = OFF"
            }
        }
        // Delivered on the main thread, which alone may set the views' text.
        cm.requestNetwork(request, vpnCallback, Handler(Looper.getMainLooper()))
        callbacks += vpnCallback
    }

    private fun requestPermissions() {
        // The launcher is started at once; the lambda receives true only when ACCESS_FINE_LOCATION
        // is granted and writes only to tvLocPermission.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                binding.tvLocPermission.text = "Location = Allowed"
            } else {
                binding.tvLocPermission.text = "Location = Denied"
            }
        }.launch(ACCESS_FINE_LOCATION)
    }

}
