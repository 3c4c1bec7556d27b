/*
 * Runs on each alarm broadcast: it registers a default-network callback and reschedules the alarm.
 * When the callback reports capabilities, it queries the IP info service once for each qualifying
 * transport, then unregisters itself. The transport constant of each successful fetch is written
 * to SharedPref, and that stored value decides whether cellular and VPN fetch again on the next
 * alarm. Wi-Fi fetches on every alarm.
 */
package io.ipinfo.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log

import io.ipinfo.android.utils.AppConstants
import io.ipinfo.android.utils.SharedPref
import io.ipinfo.android.utils.Utils
import io.ipinfo.android_datasdk.network.ApiManagerSimple
import io.ipinfo.android_datasdk.network.IPInfoService
import io.ipinfo.android_datasdk.utils.URLConfig

import java.net.URL

import kotlinx.coroutines.runBlocking

class AlarmReceiver: BroadcastReceiver() {
    /**
     * Kept as a field so the callback can unregister itself from the same manager that registered
     * it.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var context: Context? = null
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("AlarmReceiver_Widget:", "STEP 2: OnReceive()")
        this.context = context
        // A callback is registered on every alarm broadcast and unregistered once it has checked the
        // network; the alarm is then rescheduled so this repeats.
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        Utils.scheduleAlarm(context)
    }

    // Network callback
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.e("AlarmReceiver_Widget:", "STEP 3: Network available")

        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            Log.e("AlarmReceiver_Widget:", "STEP 4: onCapabilitiesChanged()")
            super.onCapabilitiesChanged(network, networkCapabilities)
            Log.e("AlarmReceiver_Widget:", "STEP 5: With Block")
            // runBlocking holds the callback thread until every fetch finishes, so the unregister
            // below runs only after them.
            runBlocking {
                // The -1 default matches no transport constant, so on the first run every present
                // transport qualifies.
                val previousConnType = SharedPref.read(SharedPref.CONNECTION_TYPE, -1)
                Log.e("AlarmReceiver_Widget:", "STEP 6: runBlocking Block")
                // Stored connType values are NetworkCapabilities transport constants.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    fetchIPInfo(connType = NetworkCapabilities.TRANSPORT_WIFI)
                }

                // previousConnType is read once before any fetch. With a VPN over Wi-Fi and stored
                // -1, both the Wi-Fi and VPN fetches run, and VPN ends up stored because it is
                // written last.
                if (previousConnType != NetworkCapabilities.TRANSPORT_CELLULAR &&
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    fetchIPInfo(connType = NetworkCapabilities.TRANSPORT_CELLULAR)
                }

                if (previousConnType != NetworkCapabilities.TRANSPORT_VPN &&
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    fetchIPInfo(connType = NetworkCapabilities.TRANSPORT_VPN)
                }
            }
            // Only the first capabilities report per alarm is handled. Later changes wait for the
            // next alarm.
            connectivityManager?.unregisterNetworkCallback(this)
        }

        // Losing the network is only logged. Nothing stored is changed.
        override fun onLost(network: Network) {
            super.onLost(network)
            Log.e("AlarmReceiver_Widget:", "LOST Network")
        }
    }

    /**
     * With the default null ipAddress, the service looks up the caller's own address. The base URL
     * comes from URLConfig, falling back to the public endpoint.
     */
    private suspend fun fetchIPInfo(ipAddress: String? = null, connType: Int){
        val apiService = ApiManagerSimple
            .getInstance(URLConfig.fromSetting()?.baseURL ?: URL("https://ipinfo.io"))
            .create(IPInfoService::class.java)
        try {
            Log.e("AlarmReceiver_Widget:", "fetchIPInfo() try block")
            val response = if (ipAddress != null) {
                apiService.getIPInfoByIPAddress(AppConstants.USER_AGENT, ip = ipAddress)
            } else {
                apiService.getIPInfo(AppConstants.USER_AGENT)
            }

            // connType is persisted only for a successful response with a body. After a failure
            // the old value stays, so the next alarm retries.
            if (response.isSuccessful && response.body() != null) {
                Log.d("AlarmReceiver_Widget:", response.toString())
                Log.d("AlarmReceiver_Widget:", response.body()!!.ip)
                SharedPref.write(SharedPref.CONNECTION_TYPE, connType)
            } else {
                Log.d("AlarmReceiver_Widget:", response.errorBody().toString())
            }
        } catch (e: Exception) {
            // Exceptions are swallowed, and they are logged only when they carry a message.
            e.localizedMessage?.let { Log.e("AlarmReceiver_Widget:", it) }
        }
    }
}
