/*
 * Connects the IpInfoDataClient callbacks to the UI. The view model registers itself for every
 * callback kind and turns each response, error or loss into a MediumResult. It posts that result
 * on one of six LiveData pairs: IPv4 and IPv6 for Wi‑Fi, carrier and VPN. It also tracks which
 * medium is primary. Successful responses are written to the recent-IP table on the IO dispatcher,
 * and Wi‑Fi and cellular IPv4 responses also refresh the widget. The client is created on the
 * first permission outcome, so permissionGranted or permissionDenied must run before refresh.
 * wifiIPInfo is the state linking Wi‑Fi callbacks to widget updates.
 */
package io.ipinfo.android.viewmodel

import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.db.model.TriState
import io.ipinfo.android.ui.screens.UPDATE_OF_IP_LIST
import io.ipinfo.android.utils.AppConstants
import io.ipinfo.android.utils.MediumResult
import io.ipinfo.android.utils.Utils
import io.ipinfo.android_datasdk.IPV6InfoCarrierCallback
import io.ipinfo.android_datasdk.IPV6InfoWifiCallback
import io.ipinfo.android_datasdk.IPV6VPNCallback
import io.ipinfo.android_datasdk.IpInfoCellularCallback
import io.ipinfo.android_datasdk.IpInfoDataClient
import io.ipinfo.android_datasdk.IpInfoWifiCallback
import io.ipinfo.android_datasdk.PrimaryNetworkCallback
import io.ipinfo.android_datasdk.VPNCallback
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.utils.CarrierUtils
import io.ipinfo.android_datasdk.utils.URLConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The object is passed for every callback parameter of the client, so all network events arrive
 * through the overrides below. Because every override uses postValue, the overrides can be invoked
 * from any thread.
 */
class DataSdkViewModel(val context: Application) : AndroidViewModel(context), PrimaryNetworkCallback, IpInfoWifiCallback,
        IPV6InfoWifiCallback, IpInfoCellularCallback, IPV6InfoCarrierCallback, VPNCallback, IPV6VPNCallback {
    /**
     * Assigned once in setupOfGettingCallbackFromIpInfoDataClient; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ipInfoDataClient: IpInfoDataClient
    /**
     * Latest Wi‑Fi IPv4 info. It is set on a Wi‑Fi success and cleared on a Wi‑Fi error or loss.
     * updateWidget reads it to prefer Wi‑Fi over cellular.
     */
    private var wifiIPInfo: IPInfo? = null
    /**
     * Opened on first use, which happens inside the IO coroutine of saveInRecentIPTable.
     */
    internal val database: AppDatabase by lazy { AppDatabase.getDatabase(context) }

    /**
     * Starts as true, so observers treat Wi‑Fi as primary until the client reports a carrier
     * switch.
     */
    private val _isWifiPrimaryNetwork = MutableLiveData<Boolean>(true)
    val isWifiPrimaryNetwork: LiveData<Boolean> = _isWifiPrimaryNetwork
    /**
     * Each private mutable stream is exposed read-only through the val below it. These six streams
     * have no initial value and later receive Success, Error or Lost.
     */
    private val _wifiIPv4Result = MutableLiveData<MediumResult<IPInfo>>()
    val wifiIPv4Result: LiveData<MediumResult<IPInfo>> = _wifiIPv4Result
    private val _wifiIPv6Result = MutableLiveData<MediumResult<IPInfo>>()
    val wifiIPv6Result: LiveData<MediumResult<IPInfo>> = _wifiIPv6Result
    private val _carrierIPv4Result = MutableLiveData<MediumResult<IPInfo>>()
    val carrierIPv4Result: LiveData<MediumResult<IPInfo>> = _carrierIPv4Result
    private val _carrierIPv6Result = MutableLiveData<MediumResult<IPInfo>>()
    val carrierIPv6Result: LiveData<MediumResult<IPInfo>> = _carrierIPv6Result
    private val _vpnIPv4Result = MutableLiveData<MediumResult<IPInfo>>()
    val vpnIPv4Result: LiveData<MediumResult<IPInfo>> = _vpnIPv4Result
    private val _vpnIPv6Result = MutableLiveData<MediumResult<IPInfo>>()
    val vpnIPv6Result: LiveData<MediumResult<IPInfo>> = _vpnIPv6Result

    /**
     * Builds and starts the client if needed, then reports the grant. The isInitialized check
     * always passes right after the setup call.
     */
    fun permissionGranted() {
        setupOfGettingCallbackFromIpInfoDataClient()
        if (::ipInfoDataClient.isInitialized) {
            ipInfoDataClient.onPermissionsGranted()
        }
    }

    /**
     * Still builds and starts the client so data flows without permissions, but never calls
     * onPermissionsGranted.
     */
    fun permissionDenied() {
        setupOfGettingCallbackFromIpInfoDataClient()
    }

    // asks the library for fresh data right away
    fun refresh() {
        // Throws if neither permission method has run yet, because ipInfoDataClient is lateinit.
        ipInfoDataClient.periodicCall()
    }

    private fun setupOfGettingCallbackFromIpInfoDataClient() {
        // The guard makes repeated permission calls reuse one client and start it only once.
        if (!::ipInfoDataClient.isInitialized) {
            val urlConfig = URLConfig.default
            // Passes this for all seven callback parameters, one for each listener interface the
            // class implements.
            ipInfoDataClient = IpInfoDataClient(
                    context,
                    AppConstants.USER_AGENT,
                    urlConfig,
                    this,
                    this, this,
                    this, this,
                    this, this,
            )
            // Runs only on first creation; later requests go through refresh.
            ipInfoDataClient.periodicCall()
        }
    }

    /**
     * If several posts land before the main thread handles them, observers only see the last
     * value.
     */
    override fun onWifiBecomePrimaryNetwork() {
        _isWifiPrimaryNetwork.postValue(true)
    }

    override fun onCarrierBecomePrimaryNetwork() {
        _isWifiPrimaryNetwork.postValue(false)
    }

    /**
     * Order matters here. wifiIPInfo is set before updateWidget so the widget shows this Wi‑Fi
     * result, and passing null leaves the choice to wifiIPInfo.
     */
    override fun onWifiNetworkResponse(ipInfo: IPInfo) {
        _wifiIPv4Result.postValue(MediumResult.Success(ipInfo))
        saveInRecentIPTable(true, false, ipInfo, "onWifiNetworkResponse()")
        wifiIPInfo = ipInfo
        updateWidget(null)
        Log.e("Widget_LifeCycle", "onWifiNetworkResponse() Widget updated")
    }

    /**
     * Clearing wifiIPInfo lets the next cellular response update the widget instead of keeping
     * stale Wi‑Fi data.
     */
    override fun onWifiNetworkError(errorMessage: String) {
        _wifiIPv4Result.postValue(MediumResult.Error(errorMessage))

        wifiIPInfo = null
    }

    override fun onWifiLost() {
        _wifiIPv4Result.postValue(MediumResult.Lost())

        wifiIPInfo = null
    }

    /**
     * IPv6 results are saved but never touch wifiIPInfo or the widget.
     */
    override fun onWifiIPV6Response(ipInfo: IPInfo) {
        _wifiIPv6Result.postValue(MediumResult.Success(ipInfo))
        saveInRecentIPTable(true, true, ipInfo, "onWifiIPV6Response()")
    }

    override fun onWifiIPV6Error(errorMessage: String) {
        _wifiIPv6Result.postValue(MediumResult.Error(errorMessage))
    }

    override fun onWifiIPV6Lost() {
        _wifiIPv6Result.postValue(MediumResult.Lost())
    }

    override fun onCellularNetworkResponse(ipInfo: IPInfo) {
        _carrierIPv4Result.postValue(MediumResult.Success(ipInfo))
        saveInRecentIPTable(false, false, ipInfo, "onCellularNetworkResponse()")
        // The widget gets this cellular info only when wifiIPInfo is null. For example, after
        // onWifiLost a cellular response reaches the widget, but while Wi‑Fi info is held the
        // widget is refreshed with the Wi‑Fi data instead.
        updateWidget(ipInfo)
        Log.e("Widget_LifeCycle", "onCellularNetworkResponse() Widget updated")
    }

    override fun onCellularNetworkError(errorMessage: String) {
        _carrierIPv4Result.postValue(MediumResult.Error(errorMessage))
    }

    override fun onCellularLost() {
        _carrierIPv4Result.postValue(MediumResult.Lost())
    }

    override fun onCarrierIPV6Response(ipInfo: IPInfo) {
        _carrierIPv6Result.postValue(MediumResult.Success(ipInfo))
        saveInRecentIPTable(false, true, ipInfo, "onCarrierIPV6Response()")
    }

    override fun onCarrierIPV6Error(errorMessage: String) {
        _carrierIPv6Result.postValue(MediumResult.Error(errorMessage))
    }

    override fun onCarrierIPV6Lost() {
        _carrierIPv6Result.postValue(MediumResult.Lost())
    }

    /**
     * isWifi comes from the client and decides which medium the saved row is tagged with. VPN
     * results never update the widget.
     */
    override fun onVPNResponse(ipInfo: IPInfo, isWifi: Boolean) {
        _vpnIPv4Result.postValue(MediumResult.Success(ipInfo))
        saveInRecentIPTable(isWifi, false, ipInfo, "onVPNResponse()")
    }


    override fun onVPNError(errorMessage: String) {
        _vpnIPv4Result.postValue(MediumResult.Error(errorMessage))
    }

    override fun onVPNLost() {
        _vpnIPv4Result.postValue(MediumResult.Lost())
    }

    override fun onVPNIPV6Response(ipInfo: IPInfo, isWifi: Boolean) {
        _vpnIPv6Result.postValue(MediumResult.Success(ipInfo))
        saveInRecentIPTable(isWifi, true, ipInfo, "onVPNIPV6Response()")
    }

    override fun onVPNIPV6Error(errorMessage: String) {
        _vpnIPv6Result.postValue(MediumResult.Error(errorMessage))
    }

    override fun onVPNIPV6Lost() {
        _vpnIPv6Result.postValue(MediumResult.Lost())
    }

    /**
     * Launches on Dispatchers.IO and returns at once, so the row is written after the caller has
     * posted its LiveData value. Rows are keyed by IP address: an unseen IP is inserted, and a
     * known one is overwritten in place.
     */
    private fun saveInRecentIPTable(isWifi: Boolean, isIpv6: Boolean, ipInfo: IPInfo, callingFrom: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // isVPN and isIPv6 are only ever TRUE or FALSE here. carrierName is read from the
            // device at save time, not taken from ipInfo.
            val newIP = RecentIPModel(
                    isWifi = isWifi,
                    carrierName = CarrierUtils.getCarrierName(context),
                    isVPN = if (ipInfo.isVPN) TriState.TRUE else TriState.FALSE,
                    isIPv6 = if (isIpv6) TriState.TRUE else TriState.FALSE,
                    ip = ipInfo.ip,
                    city = ipInfo.city,
                    region = ipInfo.region,
                    country = ipInfo.country,
                    timezone = ipInfo.timezone,
                    org = ipInfo.org,
                    readme = ipInfo.readme,
                    postal = ipInfo.postal,
                    loc = ipInfo.loc,
                    accuracy = ipInfo.accuracy,
                    ssid = ipInfo.ssid,
                    bssid = ipInfo.bssid,
                    dateTimeMillis = ipInfo.dateTimeMillis
            )
            // Fetches all rows with this exact IP; the branch taken below depends on how many
            // match.
            val recentIPs = database.recentIPDao().get(ipInfo.ip)

            Log.e("SAVE_IP_DB", "Step 1: DB function call")
            Log.e("SAVE_IP_DB", "_______________________________________________ ")
            Log.e("SAVE_IP_DB", "$callingFrom ")

            // For a new IP, inserts the row and then broadcasts on the main thread so listeners
            // can reload the IP list. The update path below sends no broadcast.
            if (recentIPs.isEmpty()) {
                Log.e("SAVE_IP_DB", "Step 2a: DB Insertion UI must be updated!")
                Log.e("SAVE_IP_DB", "_______________________________________________ ")
                Log.e("SAVE_IP_DB", "Inserting in DB")
                database.recentIPDao().insert(newIP)
                withContext(Dispatchers.Main) {
                    Log.e("SAVE_IP_DB", "Step 3:Sending Local broadcast")
                    Log.e("SAVE_IP_DB", "_______________________________________________ ")
                    val intent = Intent(UPDATE_OF_IP_LIST)
                    intent.putExtra("data_key", "Hello, Local Broadcast!")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            } else if (recentIPs.size == 1) {
                Log.e("SAVE_IP_DB", "Step 2b: DB Updated UI should not update!")
                Log.e("SAVE_IP_DB", "_______________________________________________ ")
                Log.e("SAVE_IP_DB", "Updating in DB")
                val oldTime = recentIPs[0].dateTimeMillis
                val formattedOldTime = Utils.formatTime(oldTime)
                val formattedNewTime = Utils.formatTime(newIP.dateTimeMillis)
                Log.e("SAVE_IP_DB", "_______________________________________________ ")
                Log.e("SAVE_IP_DB", "Old time: $formattedOldTime")
                Log.e("SAVE_IP_DB", "new time: $formattedNewTime")
                // Reusing the stored id makes update replace that row. For example, an IP seen
                // again later gets its dateTimeMillis and other fields refreshed without adding a
                // second entry.
                newIP.id = recentIPs[0].id
                database.recentIPDao().update(newIP)
            } else if (recentIPs.size > 1) {
                Log.e("SAVE_IP_DB", "Step 2c: DB found multiple entries error states")
                Log.e("SAVE_IP_DB", "_______________________________________________ ")
                Log.e("SAVE_IP_DB", "SIZE IS GREATER THAN 1 IN DB!!!")
                Log.e("SAVE_IP_DB", "_______________________________________________ ")
                Log.e("SAVE_IP_DB", "RECENT IP SIZE: ${recentIPs.size}")
                Log.e("SAVE_IP_DB", recentIPs.toString())
                Log.e("SAVE_IP_DB", "_______________________________________________ ")
            }
        }
    }

    /**
     * Wi‑Fi info wins whenever it is present. With both values null, nothing is updated.
     */
    private fun updateWidget(ipInfoCellular: IPInfo?) {
        if (wifiIPInfo != null) {
            Utils.updateIPInfoWidget(context, wifiIPInfo!!)
        } else if (ipInfoCellular != null) {
            Utils.updateIPInfoWidget(context, ipInfoCellular)
        }
    }
}
