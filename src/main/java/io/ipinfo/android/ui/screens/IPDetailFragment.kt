/*
 * Shows the details of one IP record. On view creation it wires the click listeners, loads the
 * record from the search or the recent source named by the navigation arguments, and builds a
 * popup menu. Each load is observed as a NetworkResult stream: a loading dialog shows while
 * loading, a success stores a GenericIPModel and fills the views, and an error is logged and
 * toasted. The stored genericIPModel is the shared state that the copy, share and map actions
 * read. Before it is set, those actions copy empty text or toast "No data found!". The embedded
 * map child fragment is added only once, on the first fill.
 */
package io.ipinfo.android.ui.screens

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.ipinfo.android.R
import io.ipinfo.android.databinding.FragmentIpDetailBinding
import io.ipinfo.android.db.model.GenericIPModel
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.db.model.SearchModel
import io.ipinfo.android.dialog.LoadingDialog
import io.ipinfo.android.models.CountryInfo
import io.ipinfo.android.utils.AssetUtils
import io.ipinfo.android.utils.Utils
import io.ipinfo.android.utils.toastShort
import io.ipinfo.android.viewmodel.ViewModel
import io.ipinfo.android_datasdk.network.NetworkResult

class IPDetailFragment : BaseFragment<FragmentIpDetailBinding>() {
    /**
     * Stays null until a Success carrying data arrives. Every long-click copy, the popup menu
     * actions and the map navigation read it at the moment they run.
     */
    private var genericIPModel: GenericIPModel? = null
    private lateinit var loadingDialog: LoadingDialog
    private var popupWindow: PopupWindow? = null
    private val viewModel: ViewModel by viewModels()
    /**
     * Keyed by the record's country field. A code missing from the map gives an empty flag and an
     * empty country name rather than a failure.
     */
    private var allCountriesInfoMap: Map<String, CountryInfo> = emptyMap()
    private val args by navArgs<IPDetailFragmentArgs>()
    /**
     * Guards setupMapChildFragment, so later fills do not replace the map child. The map keeps the
     * location it got from the first fill.
     */
    private var isUICreatedFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. A view rebuilt from the back stack reuses the map
        // loaded here.
        allCountriesInfoMap = AssetUtils.getCountriesInfoMap(requireContext())
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIpDetailBinding {
        return FragmentIpDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before getIPDetail, because the Loading branch calls show() on this
        // lateinit field. Without it, that call would throw UninitializedPropertyAccessException.
        loadingDialog = LoadingDialog(requireContext())

        setOnClickListeners()
        getIPDetail()
        // Built after the listeners are set. The hamburger click reaches the popup through a safe
        // call, so a tap before this runs does nothing.
        setupPopupWindow()
    }

    private fun getIPDetail() {
        // The flag decides which source primaryKey is looked up in. Both branches end in the
        // populateUI overload that matches the returned model type.
        if (args.isShowingSearchIp) {
            getSearchIp()
        } else {
            getRecentIp()
        }
    }

    private fun getRecentIp() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. populateUI
        // depends on this, since it writes to binding.
        viewModel.getRecentIp(args.primaryKey).observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    loadingDialog.show()
                }
                is NetworkResult.Success -> {
                    loadingDialog.dismiss()
                    val ipInfo = response.data

                    // A Success with null data dismisses the dialog but leaves the views and
                    // genericIPModel as they were.
                    ipInfo?.let {
                        // Assigned before populateUI because setupMapChildFragment reads loc and
                        // ip from genericIPModel to build the map child.
                        genericIPModel = it.toGenericModel()
                        populateUI(it)
                    }
                }
                is NetworkResult.Error -> {
                    loadingDialog.dismiss()
                    val error = response.message
                    Log.e("SearchResponse", "Error is: $error ")
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun getSearchIp() {
        viewModel.getSearchIp(args.primaryKey).observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    loadingDialog.show()
                }
                is NetworkResult.Success -> {
                    loadingDialog.dismiss()
                    val ipInfo = response.data

                    Log.e("RecentIP", "observerSearchResponse: $ipInfo")

                    ipInfo?.let {
                        genericIPModel = it.toGenericModel()
                        populateUI(it)
                    }
                }
                is NetworkResult.Error -> {
                    loadingDialog.dismiss()
                    val error = response.message
                    Log.e("SearchResponse", "Error is: $error ")
                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun populateUI(ipInfo: RecentIPModel) {
        setToolbar(ipInfo.ip)
        setupMapChildFragment()

        binding.tvIp.text = ipInfo.ip

        // For a blank org, hideAsnGroup hides the label, value and divider, and its returned ""
        // becomes the text.
        binding.tvAsn.text = if (ipInfo.org.isNullOrBlank()) {
            hideAsnGroup()
        } else {
            ipInfo.org
        }

        val city = ipInfo.city ?: ""
        val state = ipInfo.region ?: ""
        val postalCode = ipInfo.postal ?: ""

        binding.tvFlag.text = allCountriesInfoMap[ipInfo.country]?.emoji ?: ""
        val countryName = allCountriesInfoMap[ipInfo.country]?.name ?: ""

        // Missing parts stay as empty slots. For example, city "Berlin", a null region, postal
        // "10115" and an unknown country give "Berlin, , 10115,\n".
        binding.tvLocation.text = "$city, $state, $postalCode,\n$countryName"

        // The Wi-Fi branch shows the Wi-Fi group and hides the carrier group. A blank SSID or a
        // blank BSSID then hides the whole Wi-Fi group, even if the other value is present.
        if (ipInfo.isWifi) {
            showWifiGroup()
            hideCarrierGroup()

            binding.tvSsid.text = if (ipInfo.ssid.isNullOrBlank()) {
                hideWifiGroup()
            } else {
                ipInfo.ssid
            }

            binding.tvBssid.text = if (ipInfo.bssid.isNullOrBlank()) {
                hideWifiGroup()
            } else {
                ipInfo.bssid
            }

        } else {
            // For non-Wi-Fi records, a blank carrier name hides the carrier group that was just
            // shown.
            showCarrierGroup()
            hideWifiGroup()

            binding.tvCarrierName.text = if (ipInfo.carrierName.isNullOrBlank()) {
                hideCarrierGroup()
            } else {
                ipInfo.carrierName
            }
        }
    }

    /**
     * Search results carry no connection data on screen, so both the Wi-Fi and carrier groups are
     * always hidden here.
     */
    private fun populateUI(ipInfo: SearchModel) {
        setToolbar(ipInfo.ip)
        setupMapChildFragment()

        binding.tvIp.text = ipInfo.ip

        binding.tvAsn.text = if (ipInfo.org.isNullOrBlank()) {
            hideAsnGroup()
        } else {
            ipInfo.org
        }

        val city = ipInfo.city ?: ""
        val state = ipInfo.region ?: ""
        val postalCode = ipInfo.postal ?: ""
        binding.tvFlag.text = allCountriesInfoMap[ipInfo.country]?.emoji ?: ""
        val countryName = allCountriesInfoMap[ipInfo.country]?.name ?: ""
        binding.tvLocation.text = "$city, $state, $postalCode,\n$countryName"

        hideCarrierGroup()
        hideWifiGroup()
    }

    private fun setToolbar(title: String?) {
        // Middle ellipsizing keeps both ends of a long address visible in the title.
        binding.toolbar.tvTitle.ellipsize = TextUtils.TruncateAt.MIDDLE
        binding.toolbar.tvTitle.text = title
    }

    // The hide/show helpers return an empty string so they can stand in as a field's text.
    private fun hideAsnGroup(): String {
        binding.labelAsn.visibility = View.GONE
        binding.tvAsn.visibility = View.GONE
        binding.dividerAsn.visibility = View.GONE
        return ""
    }

    private fun hideWifiGroup(): String {
        binding.labelWifi.visibility = View.GONE
        binding.tvSsid.visibility = View.GONE
        binding.tvBssid.visibility = View.GONE
        binding.dividerWifi.visibility = View.GONE
        return ""
    }

    private fun showWifiGroup(): String {
        binding.labelWifi.visibility = View.VISIBLE
        binding.tvSsid.visibility = View.VISIBLE
        binding.tvBssid.visibility = View.VISIBLE
        binding.dividerWifi.visibility = View.VISIBLE
        return ""
    }

    private fun hideCarrierGroup(): String {
        binding.labelCarrier.visibility = View.GONE
        binding.tvCarrierName.visibility = View.GONE
        binding.dividerCarrier.visibility = View.GONE
        return ""
    }

    private fun showCarrierGroup(): String {
        binding.labelCarrier.visibility = View.VISIBLE
        binding.tvCarrierName.visibility = View.VISIBLE
        binding.dividerCarrier.visibility = View.VISIBLE
        return ""
    }

    private fun getCompleteInfo(): String {
        // Returns "" before any record loads, so share and copy-all then pass an empty string.
        val info = genericIPModel ?: return ""

        val ip = info.ip
        val asn = info.org ?: ""

        val city = info.city ?: ""
        val state = info.region ?: ""
        val postalCode = info.postal ?: ""
        val countryName = allCountriesInfoMap[info.country]?.name ?: ""
        val location = "$city, $state, $postalCode,\n$countryName"

        // For Wi-Fi the block reads "WiFI info\nSSID: x\nBSSID: y". Otherwise it reads "Carrier
        // name: z", with blank values written as empty.
        val wifiOrCarrierInfo = if (info.isWifi) {
            val ssid = if (info.ssid.isNullOrBlank()) "" else info.ssid
            val bssid = if (info.bssid.isNullOrBlank()) "" else info.bssid
            "WiFI info\nSSID: $ssid\nBSSID: $bssid"
        } else {
            val carrierName = if (info.carrierName.isNullOrBlank()) "" else info.carrierName
            "Carrier name: $carrierName"
        }

        return "IP: $ip\nASN: $asn\nLocation: $location\n$wifiOrCarrierInfo"
    }

    private fun setOnClickListeners() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back behavior.
        binding.toolbar.ivLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.ivHamburger.setOnClickListener {
            // The popup is anchored to the hamburger icon and shifted by these x and y offsets in
            // pixels.
            popupWindow?.showAsDropDown(it, -390, -10)
        }

        binding.containerIp.setOnLongClickListener {
            // The elvis branch shows "No data found!" when genericIPModel is null. Returning true
            // consumes the long click, so no short click follows.
            genericIPModel?.let {
                val label = getString(R.string.label_ip)
                val ip = it.ip
                Utils.copyToClipboard(requireContext(), label, ip)
                toastShort("$label copied!")
            } ?: toastShort("No data found!")
            true
        }

        binding.containerLocation.setOnLongClickListener {
            genericIPModel?.let {
                val label = getString(R.string.label_location)
                val city = it.city ?: ""
                val state = it.region ?: ""
                val postalCode = it.postal ?: ""
                val countryName = allCountriesInfoMap[it.country]?.name ?: ""
                // The copied location is joined on one line with ", ", unlike the on-screen text,
                // which breaks before the country.
                val location = "$city, $state, $postalCode, $countryName"
                Utils.copyToClipboard(requireContext(), label, location)
                toastShort("$label copied!")
            } ?: toastShort("No data found!")
            true
        }

        binding.containerAsn.setOnLongClickListener {
            genericIPModel?.let {
                val label = getString(R.string.label_asn)
                Utils.copyToClipboard(requireContext(), label, it.org ?: "")
                toastShort("$label copied!")
            } ?: toastShort("No data found!")
            true
        }

        binding.containerWifi.setOnLongClickListener {
            genericIPModel?.let {
                val label = getString(R.string.label_wifi)
                val ssid = it.ssid
                val bssid = it.bssid
                Utils.copyToClipboard(requireContext(), label, "SSID: $ssid\n BSSID: $bssid")
                toastShort("$label info copied!")
            } ?: toastShort("No data found!")
            true
        }

        binding.containerCarrier.setOnLongClickListener {
            genericIPModel?.let {
                val label = getString(R.string.label_carrier)
                Utils.copyToClipboard(requireContext(), label, it.carrierName ?: "")
                toastShort("$label info copied!")
            } ?: toastShort("No data found!")
            true
        }

        // The button and the map overlay lead to the same navigation.
        binding.btnGoToMap.setOnClickListener {
            goToMapScreen()
        }

        binding.mapOverlay.setOnClickListener {
            goToMapScreen()
        }
    }

    private fun goToMapScreen() {
        // loc may be null. When no record has loaded, the label falls back to the map screen
        // title.
        val loc = genericIPModel?.loc
        val label = genericIPModel?.ip ?: requireContext().getString(R.string.screen_title_map)
        val action = IPDetailFragmentDirections.toMapFragment(label, loc, true)
        findNavController().navigate(action)
    }

    private fun setupMapChildFragment() {
        if (isUICreatedFirstTime) {
            // The flag is cleared before the transaction, so any later populateUI call skips this
            // block.
            isUICreatedFirstTime = false

            val loc = genericIPModel?.loc
            val label = genericIPModel?.ip ?: requireContext().getString(R.string.screen_title_map)
            val fragment = MapFragment.newInstance(false, label, loc)
            // Placing the map in childFragmentManager ties it to this fragment's lifecycle.
            // replace swaps out anything already in mapContainer.
            childFragmentManager.beginTransaction()
                .replace(R.id.mapContainer, fragment)
                .commit()
        }
    }

    private fun setupPopupWindow() {
        // binding.root is passed only to resolve layout params. With attachToRoot false, the menu
        // is not added to the screen's hierarchy.
        val inflater =
            requireContext().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = inflater.inflate(R.layout.menu_ip_detail_screen, binding.root, false)
        // The width is 550 pixels and the height wraps content. With focusable true, the popup
        // takes focus, and a touch outside it dismisses it.
        popupWindow = PopupWindow(customView, 550, WindowManager.LayoutParams.WRAP_CONTENT, true)

        setClickListenerForPopupWindow(customView)
    }

    private fun setClickListenerForPopupWindow(layout: View) {
        layout.findViewById<View>(R.id.menu_share).setOnClickListener {
            val label = getString(R.string.menu_item_share)
            // getCompleteInfo runs at click time, so the shared text reflects the latest loaded
            // record.
            Utils.shareText(requireContext(), R.string.menu_item_share, getCompleteInfo())
            toastShort(label)
            popupWindow?.dismiss()
        }

        layout.findViewById<View>(R.id.menu_copy_ip).setOnClickListener {
            val label = getString(R.string.menu_item_copy_ip)
            // Copies "" when no record has loaded. The toast still shows the menu label.
            Utils.copyToClipboard(
                requireContext(),
                label,
                genericIPModel?.ip ?: ""
            )
            toastShort(label)
            popupWindow?.dismiss()
        }

        layout.findViewById<View>(R.id.menu_copy_all).setOnClickListener {
            val label = getString(R.string.menu_item_copy_all)
            Utils.copyToClipboard(
                requireContext(),
                label,
                getCompleteInfo()
            )
            toastShort(label)
            popupWindow?.dismiss()
        }
    }
}
