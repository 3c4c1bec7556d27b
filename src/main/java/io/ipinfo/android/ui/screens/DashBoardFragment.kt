/*
 * Shows the dashboard: the current Wi-Fi or cellular IP lookup from the shared DataSdkViewModel,
 * counts of stored IPs and orgs from a fragment-scoped ViewModel, a child list of recent IPs, and
 * an overflow menu. onViewCreated first sets up views and listeners, then reports the
 * location-permission state and attaches observers whose LiveData decide which of the two network
 * cards is visible and which of its loading, info or lost panels shows. The latest IPInfo for each
 * side is kept in fields that the copy menu reads, and a switch of primary network clears the
 * other side's field. A local broadcast receiver lives from onCreate to onDestroy and re-attaches
 * the count observers when an update arrives while the view exists.
 */
package io.ipinfo.android.ui.screens

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import io.ipinfo.android.R
import io.ipinfo.android.databinding.FragmentDashBoardBinding
import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.models.CountryInfo
import io.ipinfo.android.ui.WifiCardView
import io.ipinfo.android.utils.AssetUtils
import io.ipinfo.android.utils.ConnectivityInterceptor
import io.ipinfo.android.utils.MediumResult
import io.ipinfo.android.utils.Utils
import io.ipinfo.android.utils.toastLong
import io.ipinfo.android.utils.toastShort
import io.ipinfo.android.viewmodel.DataSdkViewModel
import io.ipinfo.android.viewmodel.ViewModel
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.utils.CarrierUtils
import io.ipinfo.android_datasdk.utils.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashBoardFragment : BaseFragment<FragmentDashBoardBinding>() {
    /**
     * Scoped to the host activity, so other fragments of the same activity share these lookup
     * results and the same refresh calls.
     */
    internal val dataSdkViewModel: DataSdkViewModel by activityViewModels()
    /**
     * Scoped to this fragment; supplies only the stored IP and org counts.
     */
    private val dbViewModel: ViewModel by viewModels()
    /**
     * Last successful lookup for each side. It is set to null on Lost or Error and when the other
     * side becomes primary, so a non-null value always belongs to the visible card.
     */
    private var wifiIpInfo: IPInfo? = null
    private var carrierIpInfo: IPInfo? = null
    private lateinit var connectivityInterceptor: ConnectivityInterceptor
    private var popupWindow: PopupWindow? = null
    /**
     * Null until the first primary-network emission, then true for Wi-Fi and false for carrier;
     * the copy menu uses it to pick a side.
     */
    private var isWifiPrimaryNetwork: Boolean? = null
    private var allCountriesInfoMap: Map<String, CountryInfo> = emptyMap()
    /**
     * Filled asynchronously by getDeviceId; it stays null until that finishes and becomes "" when
     * the SDK returns null.
     */
    private var deviceId: String? = null
    private var job: Job? = null
    /**
     * Created in onCreate, so it is initialized before onDestroy unregisters it.
     */
    private lateinit var receiver: IPListUpdateReceiver

    /**
     * Opened on first access; requireContext means this must happen while the fragment is
     * attached.
     */
    internal val database: AppDatabase by lazy {
        AppDatabase.getDatabase(requireContext())
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDashBoardBinding {
        // attachToParent is false because the container adds the root view itself.
        return FragmentDashBoardBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same action is sent by saveInDB's broadcast and checked by IPListUpdateReceiver.
        val intentFilter = IntentFilter(UPDATE_OF_IP_LIST)
        receiver = IPListUpdateReceiver()
        // Registration follows the fragment's lifetime, not the view's, so a broadcast can arrive
        // while no view exists; the receiver checks for that.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, intentFilter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated with each view; the Try Again buttons use it to test connectivity before
        // refreshing.
        connectivityInterceptor = ConnectivityInterceptor(requireContext())
        allCountriesInfoMap = AssetUtils.getCountriesInfoMap(requireContext())
        // The spinner is stopped by either result observer on its next emission, whatever the
        // result type.
        binding.swipeRefresh.setOnRefreshListener {
            dataSdkViewModel.refresh()
        }
        setupToolbar()
        setupPopupWindow()
        setupRecentIPsChildFragment()
        setOnClickListeners()

        // DataSDK
        requestPermissions()
        // Observers attach after the permission state has been reported, so the first lookups
        // already know whether location is granted.
        observePrimaryNetworkChange()
        observeWifiResult()
        observeCarrierResult()
        getDeviceId()

        // Local
        statsObservers()
    }

    private fun getDeviceId() {
        // Runs on the IO dispatcher because the SDK call may block; only the field is written, and
        // the menu reads it later.
        CoroutineScope(Dispatchers.IO).launch {
            val deviceId = DeviceUtils.getDeviceID(requireContext())
            this@DashBoardFragment.deviceId = deviceId ?: ""
        }
    }

    /**
     * Attaches eight observers, four for IP counts and four for org counts, each writing its
     * LiveData value into one TextView.
     */
    private fun statsObservers() {
        observeCombinedIPCount()
        observeWifiIPCount()
        observeCarrierIPCount()
        observeSearchIPCount()

        // orgs
        observeCombinedAsnCount()
        observeWifiAsnCount()
        observeCarrierAsnCount()
        observeSearchAsnCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the onCreate registration; requireContext is still valid here because the
        // fragment is not yet detached.
        job?.cancel()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The dashboard has no back arrow, so the left icon is hidden.
            ivLeft.visibility = View.GONE
            tvTitle.text = getString(R.string.app_name)
        }
    }

    private fun setupRecentIPsChildFragment() {
        val recentIPListFragment = YourIpListFragment.newInstance(5)
        // replace, not add, so a recreated view swaps out the existing child instead of stacking a
        // second list.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, recentIPListFragment)
            .commit()
    }

    private fun setupPopupWindow() {
        val inflater = requireContext().applicationContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // binding.root is passed only for layout params; attachToRoot false keeps the menu out of
        // the fragment's hierarchy.
        val popupViewGroup = inflater.inflate(R.layout.menu_overflow, binding.root, false)
        // Built once per view and shown later by the hamburger button; focusable lets the popup
        // take focus while open.
        popupWindow = PopupWindow(
            popupViewGroup,
            550, // width
            WindowManager.LayoutParams.WRAP_CONTENT, // height
            true // focusable
        )
        setClickListenerForPopupWindow(popupViewGroup)
    }

    /**
     * Each menu item runs its action and then dismisses the popup.
     */
    private fun setClickListenerForPopupWindow(layout: View) {
        layout.findViewById<View>(R.id.menu_refresh).setOnClickListener {
            // Both loading panels are shown before refreshing, so the visible card shows a spinner
            // until its observer gets the next result.
            showWifiLoadingState()
            showCellularLoadingState()
            dataSdkViewModel.refresh()
            popupWindow?.dismiss()
        }
        layout.findViewById<View>(R.id.menu_share).setOnClickListener {
            Utils.shareAppLink(requireContext())
            popupWindow?.dismiss()
        }
        layout.findViewById<View>(R.id.menu_copy).setOnClickListener {
            // Copies whichever side is primary, or says that its info is not available, as when the
            // Wi-Fi lookup failed while the carrier one succeeded.
            if ((if (isWifiPrimaryNetwork == true) wifiIpInfo else carrierIpInfo) == null) {
                toastLong("IP info is not available")
            } else {
                // The check above ruled out null on the chosen side, so the matching !! does not
                // throw; for example, isWifiPrimaryNetwork false with carrierIpInfo set copies the
                // carrier info.
                isWifiPrimaryNetwork?.let {
                    if (it) {
                        Utils.copyToClipboard(requireContext(), wifiIpInfo!!)
                        toastShort("IP copied!")
                    } else {
                        Utils.copyToClipboard(requireContext(), carrierIpInfo!!)
                        toastShort("IP copied!")
                    }
                }
            }
            popupWindow?.dismiss()
        }
        layout.findViewById<View>(R.id.menu_recent_ips).setOnClickListener {
            val tabTitle = getString(R.string.label_recent_ips)
            val action = DashBoardFragmentDirections.toIPCategoryPagerFragment(tabTitle)
            findNavController().navigate(action)
            popupWindow?.dismiss()
        }
        layout.findViewById<View>(R.id.menu_device_id).setOnClickListener {
            // Copies "" when the ID has not been fetched yet or the SDK returned none.
            Utils.copyToClipboard(requireContext(), "Device ID", deviceId ?: "")
            toastShort("Device ID copied!")
            popupWindow?.dismiss()
        }
        layout.findViewById<View>(R.id.menu_documentation).setOnClickListener {
            val webpage = Uri.parse("https://ipinfo.io/developers")
            startActivity(Intent(Intent.ACTION_VIEW, webpage))
            popupWindow?.dismiss()
        }
    }

    private fun observePrimaryNetworkChange() {
        // Each emission shows exactly one card, so only one network is shown at a time.
        dataSdkViewModel.isWifiPrimaryNetwork.observe(viewLifecycleOwner) { isWifiNetworkPrimary ->
            if (isWifiNetworkPrimary) {
                onWifiBecomePrimaryNetwork()
            } else {
                onCarrierBecomePrimaryNetwork()
            }
        }
    }

    /**
     * Clearing carrierIpInfo keeps the copy menu from returning data for a card that is now
     * hidden.
     */
    private fun onWifiBecomePrimaryNetwork() {
        isWifiPrimaryNetwork = true
        binding.headerCarrier.visibility = View.GONE
        binding.cvCarrier.visibility = View.GONE
        binding.headerWifi.visibility = View.VISIBLE
        binding.cvWifi.visibility = View.VISIBLE
        carrierIpInfo = null
    }

    /**
     * Mirror of onWifiBecomePrimaryNetwork, clearing the Wi-Fi side instead.
     */
    private fun onCarrierBecomePrimaryNetwork() {
        isWifiPrimaryNetwork = false
        binding.headerWifi.visibility = View.GONE
        binding.cvWifi.visibility = View.GONE
        binding.headerCarrier.visibility = View.VISIBLE
        binding.cvCarrier.visibility = View.VISIBLE
        wifiIpInfo = null
    }

    private fun observeWifiResult() {
        // Loading leaves the panels as they are, while Error and Lost both lead to the lost panel.
        dataSdkViewModel.wifiIPv4Result.observe(viewLifecycleOwner) { ipV4 ->
            binding.swipeRefresh.isRefreshing = false
            when (ipV4) {
                is MediumResult.Loading -> {}

                is MediumResult.Error -> {
                    onWifiIPV4Lost()
                }

                is MediumResult.Lost -> {
                    onWifiIPV4Lost()
                }

                is MediumResult.Success -> {
                    // A Success result is expected to carry non-null data; !! throws otherwise.
                    onWifiIPV4Response(ipV4.data!!)
                }
            }
        }
    }

    private fun onWifiIPV4Response(ipInfo: IPInfo) {
        // A Wi-Fi result also marks Wi-Fi as primary, so its card shows even before the
        // primary-network LiveData emits, and carrierIpInfo is cleared.
        onWifiBecomePrimaryNetwork()
        wifiIpInfo = ipInfo
        binding.containerWifiLost.visibility = View.GONE
        binding.containerWifiLoading.visibility = View.GONE
        binding.containerWifiInfo.visibility = View.VISIBLE
        // The card is a Compose view inside the classic layout; tapping it starts a new lookup.
        binding.wifiCardContainer.setContent {
            WifiCardView(
                ssid = ipInfo.ssid,
                asn = ipInfo.org,
                ip = ipInfo.ip,
                countryCode = ipInfo.country,
                onCardClick = {
                    dataSdkViewModel.refresh()
                }
            )
        }
    }

    /**
     * With the field cleared, the copy menu reports that IP info is not available.
     */
    private fun onWifiIPV4Lost() {
        wifiIpInfo = null
        binding.containerWifiInfo.visibility = View.GONE
        binding.containerWifiLoading.visibility = View.GONE
        binding.containerWifiLost.visibility = View.VISIBLE
    }


    private fun observeCarrierResult() {
        // Same flow as the Wi-Fi observer, except that Success does not change the primary
        // network; carrier card visibility depends only on the primary-network observer.
        dataSdkViewModel.carrierIPv4Result.observe(viewLifecycleOwner) { ipV4 ->
            binding.swipeRefresh.isRefreshing = false
            when (ipV4) {
                is MediumResult.Loading -> {}

                is MediumResult.Lost -> {
                    onCarrierIPV4Lost()
                }

                is MediumResult.Error -> {
                    onCarrierIPV4Lost()
                }

                is MediumResult.Success -> {
                    onCarrierIPV4Response(ipV4.data!!)
                }
            }
        }
    }

    private fun onCarrierIPV4Response(ipInfo: IPInfo) {
        carrierIpInfo = ipInfo
        // Fallback text for a blank carrier name or a null or blank org.
        val placeholderNA = getString(R.string.placeholder_na)
        binding.apply {
            containerCellularLost.visibility = View.GONE
            containerCellularLoading.visibility = View.GONE
            containerCellularInfo.visibility = View.VISIBLE
            // Read from the device, not from the lookup; for example, a blank name shows the
            // placeholder instead.
            val carrierName = CarrierUtils.getCarrierName(requireContext())
            tvCarrierName.text = carrierName.ifBlank { placeholderNA }
            tvCellularIp.text = ipInfo.ip
            tvCellularAsn.text = if (ipInfo.org.isNullOrBlank()) placeholderNA else ipInfo.org
            // The country code must be non-null; Utils maps it to a flag drawable resource.
            val flagDrawableId = Utils.getDrawableId(requireContext(), ipInfo.country!!)
            ivCellularFlag.setImageResource(flagDrawableId)
        }
    }

    private fun onCarrierIPV4Lost() {
        // Clearing the field makes the copy menu report the info as unavailable.
        carrierIpInfo = null
        binding.containerCellularInfo.visibility = View.GONE
        binding.containerCellularLoading.visibility = View.GONE
        binding.containerCellularLost.visibility = View.VISIBLE
    }

    /**
     * Only one of the lost, info and loading panels is visible at a time; these two helpers keep
     * that rule when a refresh starts.
     */
    private fun showWifiLoadingState() {
        binding.containerWifiLost.visibility = View.GONE
        binding.containerWifiInfo.visibility = View.GONE
        binding.containerWifiLoading.visibility = View.VISIBLE
    }

    private fun showCellularLoadingState() {
        binding.containerCellularLost.visibility = View.GONE
        binding.containerCellularInfo.visibility = View.GONE
        binding.containerCellularLoading.visibility = View.VISIBLE
    }

    private fun saveInDB(isWifi: Boolean, info: IPInfo, callingFrom: String) {
        job = CoroutineScope(Dispatchers.IO).launch {
            val carrierName = CarrierUtils.getCarrierName(requireContext())
            val recentIPModel = RecentIPModel(
                isWifi = isWifi,
                carrierName = carrierName,
                ip = info.ip,
                city = info.city,
                region = info.region,
                country = info.country,
                timezone = info.timezone,
                org = info.org,
                readme = info.readme,
                postal = info.postal,
                loc = info.loc,
                accuracy = info.accuracy,
                ssid = info.ssid,
                bssid = info.bssid,
                dateTimeMillis = info.dateTimeMillis,
            )
            val foundList = database.recentIPDao().get(info.ip)
            Log.e("CALLING FROM:", "_______________________________________________ ")
            Log.e("CALLING FROM:", "$callingFrom ")
            if (foundList.isEmpty()) {
                Log.e("SAVE IP IN DB:", "_______________________________________________ ")
                Log.e("SAVE IP IN DB:", "Inserting in DB")
                database.recentIPDao().insert(recentIPModel)
            } else if (foundList.size == 1) {
                Log.e("SAVE IP IN DB:", "_______________________________________________ ")
                Log.e("SAVE IP IN DB:", "Updating in DB")
                val oldTime = Utils.formatTime(foundList[0].dateTimeMillis)
                val newTime = Utils.formatTime(recentIPModel.dateTimeMillis)
                Log.e("SAVE IP IN DB:", "_______________________________________________ ")
                Log.e("SAVE IP IN DB:", "Old time: $oldTime")
                Log.e("SAVE IP IN DB:", "new time: $newTime")
                recentIPModel.id = foundList[0].id
                database.recentIPDao().update(recentIPModel)
            } else {
                Log.e("SAVE IP IN DB:", "_______________________________________________ ")
                Log.e("SAVE IP IN DB:", "SIZE IS GREATER THAN 1 IN DB!!!")
                Log.e("SAVE IP IN DB:", "_______________________________________________ ")
                Log.e("SAVE IP IN DB:", "RECENT IP SIZE: ${foundList.size}")
                Log.e("SAVE IP IN DB:", foundList.toString())
                Log.e("SAVE IP IN DB:", "_______________________________________________ ")
            }
            // Prepare the broadcast
            withContext(Dispatchers.Main) {
                val intent = Intent(UPDATE_OF_IP_LIST).apply {
                    putExtra("data_key", "Hello, Local Broadcast!")
                }
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }
    }

    private fun observeCombinedIPCount() {
        dbViewModel.combinedIPCount.observe(viewLifecycleOwner) {
            binding.tvUniqueIpCount.text = getString(R.string.unique_ips_format, it)
        }
    }

    private fun observeWifiIPCount() {
        dbViewModel.wifiIPCount.observe(viewLifecycleOwner) {
            binding.tvWifiCount.text = it.toString()
        }
    }

    private fun observeCarrierIPCount() {
        dbViewModel.carrierIPCount.observe(viewLifecycleOwner) {
            binding.tvCarrierCount.text = it.toString()
        }
    }

    private fun observeSearchIPCount() {
        dbViewModel.searchedIPCount.observe(viewLifecycleOwner) {
            binding.tvSearchCount.text = it.toString()
        }
    }

    private fun observeCombinedAsnCount() {
        dbViewModel.combinedOrgCount.observe(viewLifecycleOwner) {
            binding.tvUniqueAsnCount.text = getString(R.string.unique_asns_format, it)
        }
    }

    private fun observeWifiAsnCount() {
        dbViewModel.wifiOrgCount.observe(viewLifecycleOwner) {
            binding.tvAsnWifiCount.text = it.toString()
        }
    }

    private fun observeCarrierAsnCount() {
        dbViewModel.carrierOrgCount.observe(viewLifecycleOwner) {
            binding.tvAsnCarrierCount.text = it.toString()
        }
    }

    private fun observeSearchAsnCount() {
        dbViewModel.searchedOrgCount.observe(viewLifecycleOwner) {
            binding.tvAsnSearchCount.text = it.toString()
        }
    }

    /**
     * Only checks whether ACCESS_FINE_LOCATION is already granted and reports the result to the
     * shared view model; no prompt is shown from here.
     */
    private fun requestPermissions() {
        val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                locationPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dataSdkViewModel.permissionGranted()
        } else {
            dataSdkViewModel.permissionDenied()
        }
    }

    /**
     * The default message is the no-network description used by both Try Again buttons.
     */
    private fun showRetrySnackBar(
        message: String = getString(R.string.error_no_network_desc)
    ) {
        showSnackBar(message, binding.root, Snackbar.LENGTH_LONG)
    }

    private fun moveToDetailScreen(ip: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val foundList = database.recentIPDao().get(ip)
            if (foundList.size == 1) {
                val uniqueId = foundList[0].id
                showDetailScreen(uniqueId)
            } else {
                Log.e("DashBoardFragment", "FoundList Size: ${foundList.size}")
                foundList.forEachIndexed { index, ipModel ->
                    Log.e("DashBoardFragment", "Index: $index")
                    Log.e("DashBoardFragment", ipModel.toString())
                }
            }
        }
    }

    private suspend fun showDetailScreen(primaryKey: Long) {
        withContext(Dispatchers.Main) {
        }
    }


    /**
     * The Recent IPs and Stats buttons open the same pager destination and differ only in the tab
     * title they pass.
     */
    private fun setOnClickListeners() {
        binding.toolbar.apply {
            ivSearch.setOnClickListener {
                val action = DashBoardFragmentDirections.toSearchFragment()
                findNavController().navigate(action)
            }
        }
        binding.btnViewAll.setOnClickListener {
            val tabTitle = getString(R.string.label_recent_ips)
            val action = DashBoardFragmentDirections.toIPCategoryPagerFragment(tabTitle)
            findNavController().navigate(action)
        }
        binding.btnViewAll2.setOnClickListener {
            val tabTitle = getString(R.string.label_stats)
            val action = DashBoardFragmentDirections.toIPCategoryPagerFragment(tabTitle)
            findNavController().navigate(action)
        }
        // The popup is built in setupPopupWindow; the safe call does nothing if it is null.
        binding.toolbar.ivHamburger.setOnClickListener { anchorView ->
            popupWindow?.showAsDropDown(anchorView, -390, -10) // Adjust offset as needed
        }
        // Existing comment covers this; the device-online check runs before anything changes, so
        // an offline tap leaves the panels untouched.
        binding.btnTryAgainCellular.setOnClickListener {
            // When offline, the lost panel stays and a snackbar explains why. When online, the
            // loading panel is shown until fresh data arrives.
            if (connectivityInterceptor.isDeviceOnline()) {
                showCellularLoadingState()
                dataSdkViewModel.refresh()
            } else {
                showRetrySnackBar()
            }
        }
        // Same logic as the cellular button, applied to the Wi-Fi panels.
        binding.btnTryAgainWifi.setOnClickListener {
            if (connectivityInterceptor.isDeviceOnline()) {
                showWifiLoadingState()
                dataSdkViewModel.refresh()
            } else {
                showRetrySnackBar()
            }
        }
        // Both Show All buttons go to the same destination whichever network is primary.
        binding.btnCarrierShowAllNetworks.setOnClickListener {
            navigateToAllNetworks()
        }
        binding.btnWifiShowAllNetworks.setOnClickListener {
            navigateToAllNetworks()
        }

    }

    private fun navigateToAllNetworks() {
        val direction = DashBoardFragmentDirections.toAllNetworksFragment()
        findNavController().navigate(direction)
    }

    /**
     * An inner class, so it can read the fragment's view and call statsObservers.
     */
    inner class IPListUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("SAVE_IP_DB", "Step 4:Received Local Broadcast in Dashboard Screen")
            // Ignores any intent whose action differs from the one registered in onCreate.
            if (intent?.action == UPDATE_OF_IP_LIST) {
                // view is null between onDestroyView and the next onCreateView; the observers need
                // viewLifecycleOwner and binding, so they are attached only while a view exists.
                if (view != null) {
                    Log.e("SAVE_IP_DB", "Get updated data from DB in Dashboard Screen")
                    statsObservers()
                } else {
                    Log.e("SAVE_IP_DB", "Step 5b:View is not visible in Dashboard Screen")
                }
            }

        }
    }
}
