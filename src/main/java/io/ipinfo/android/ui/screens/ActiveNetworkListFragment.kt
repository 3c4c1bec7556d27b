/*
 * Shows the IPv4 and IPv6 lookup results for the Wi-Fi, carrier and VPN connections on one screen,
 * fed by a view model shared with the host activity. onViewCreated sets up the toolbar and back
 * action, then registers six observers, one per connection and IP version, each tied to the view
 * lifecycle. Each observer maps a MediumResult to a handler that toggles that row's loading, info
 * and error containers, and for IPv6 and VPN also the whole card or header. Success handlers fill
 * text and flag views from an IPInfo, and Loading results change nothing, so the layout's initial
 * state stays until the first other result.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.ipinfo.android.R
import io.ipinfo.android.databinding.FragmentActiveNetworkListBinding
import io.ipinfo.android.utils.MediumResult
import io.ipinfo.android.utils.Utils
import io.ipinfo.android.viewmodel.DataSdkViewModel
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.android_datasdk.utils.CarrierUtils

/**
 * The binding is created through the getViewBinding hook and then read through the inherited
 * binding property by every handler below.
 */
class ActiveNetworkListFragment: BaseFragment<FragmentActiveNetworkListBinding>() {

    /**
     * Scoped to the host activity, so this screen reads the same result streams as other fragments
     * of that activity instead of owning its own copy.
     */
    private val dataSdkViewModel: DataSdkViewModel by activityViewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActiveNetworkListBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentActiveNetworkListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setOnClickListeners()

        // Each observer touches only its own row's views, except that both VPN observers share
        // headerVpn, so their order of registration does not matter here.
        observeWifiIPv4Result()
        observeWifiIPv6Result()
        observeCarrierIPv4Result()
        observeCarrierIPv6Result()
        observeVpnIPv4Result()
        observeVpnIPv6Result()
    }

    private fun setupToolbar(){
        binding.toolbar.tvTitle.text = getString(R.string.screen_title_all_connections)
        binding.toolbar.ivSearch.visibility = View.GONE
        binding.toolbar.ivHamburger.visibility = View.GONE
    }

    private fun setOnClickListeners(){
        binding.toolbar.ivLeft.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeWifiIPv4Result(){
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle rather than the
        // fragment's, so handlers only run while binding's views exist. Lost and Error both end in
        // the error container, and a Success whose data is null is ignored.
        dataSdkViewModel.wifiIPv4Result.observe(viewLifecycleOwner) { result ->
            when(result) {
                is MediumResult.Loading -> {}
                is MediumResult.Lost -> onWifiIPv4Lost()
                is MediumResult.Error -> onWifiIPv4Lost()
                is MediumResult.Success -> result.data?.let {
                    onWifiIPv4Response(it)
                }
            }
        }
    }

    /**
     * Hides loading and error, shows the info block, then fills it; blank or null ssid and org
     * fall back to the not-available placeholder.
     */
    private fun onWifiIPv4Response(ipInfo: IPInfo){
        val notAvailable = getString(R.string.placeholder_na)

        binding.containerWifiIpv4Loading.visibility = View.GONE
        binding.containerWifiIpv4Error.visibility = View.GONE
        binding.containerWifiIpv4Info.visibility = View.VISIBLE

        binding.tvWifiIpv4Ssid.text = if (ipInfo.ssid.isNullOrBlank()) notAvailable else { ipInfo.ssid }
        binding.tvWifiIpv4.text = ipInfo.ip
        binding.tvWifiIpv4Asn.text = if (ipInfo.org.isNullOrBlank()) notAvailable else { ipInfo.org }

        // country must be non-null here, because the !! assertion throws otherwise; the flag image
        // id comes from Utils.getDrawableId for that country value.
        binding.ivWifiIp4Flag.setImageResource(Utils.getDrawableId(requireContext(), ipInfo.country!!))
    }

    private fun onWifiIPv4Lost(){
        binding.containerWifiIpv4Loading.visibility = View.GONE
        binding.containerWifiIpv4Info.visibility = View.GONE
        binding.containerWifiIpv4Error.visibility = View.VISIBLE
    }

    private fun observeWifiIPv6Result(){
        dataSdkViewModel.wifiIPv6Result.observe(viewLifecycleOwner) { result ->
            when(result) {
                is MediumResult.Loading -> {}
                is MediumResult.Lost -> onWifiIPv6Lost()
                is MediumResult.Error -> result.message?.let {
                    onWifiIPv6Error(it)
                }
                is MediumResult.Success -> result.data?.let {
                    onWifiIPv6Response(it)
                }
            }
        }
    }

    private fun onWifiIPv6Response(ipInfo: IPInfo){
        val notAvailable = getString(R.string.placeholder_na)

        binding.containerWifiIpv6Loading.visibility = View.GONE
        binding.containerWifiIpv6Error.visibility = View.GONE
        // The card itself is made visible as well, because Lost and some errors hide the whole
        // card and a later Success must bring it back.
        binding.cardWifiIpv6.visibility = View.VISIBLE
        binding.containerWifiIpv6Info.visibility = View.VISIBLE

        binding.tvWifiIpv6.text = ipInfo.ip
        binding.tvWifiIpv6Ssid.text = if (ipInfo.ssid.isNullOrBlank()) notAvailable else { ipInfo.ssid }
        binding.tvWifiIpv6Asn.text = if (ipInfo.org.isNullOrBlank()) notAvailable else { ipInfo.org }

        binding.ivWifiIpv6Flag.setImageResource(Utils.getDrawableId(requireContext(), ipInfo.country!!))
    }

    private fun onWifiIPv6Error(errorMessage: String){
        binding.containerWifiIpv6Loading.visibility = View.GONE
        binding.containerWifiIpv6Info.visibility = View.GONE

        // Blank messages and messages containing "Unable to resolve host" in any letter case skip
        // the block below, leaving the card's visibility unchanged. For example, "unable to
        // resolve host x" only hides loading and info, while "timeout" also hides the card.
        val errorFound = errorMessage.contains(other = "Unable to resolve host", ignoreCase = true)
        if(errorMessage.isNotBlank() && !errorFound) {
            binding.cardWifiIpv6.visibility = View.GONE

            binding.containerWifiIpv6Error.visibility = View.GONE
            binding.tvWifiIpv6Error.text = errorMessage
        }
    }

    /**
     * Lost hides the card and all three inner containers, so nothing of the Wi-Fi IPv6 row remains
     * until a Success shows it again.
     */
    private fun onWifiIPv6Lost(){
        binding.cardWifiIpv6.visibility = View.GONE

        binding.containerWifiIpv6Loading.visibility = View.GONE
        binding.containerWifiIpv6Info.visibility = View.GONE
        binding.containerWifiIpv6Error.visibility = View.GONE

    }

    private fun observeCarrierIPv4Result(){
        dataSdkViewModel.carrierIPv4Result.observe(viewLifecycleOwner) { result ->
            when(result) {
                is MediumResult.Loading -> {}
                is MediumResult.Lost -> onCarrierIPv4Lost()
                is MediumResult.Error -> onCarrierIPv4Lost()
                is MediumResult.Success -> result.data?.let {
                    onCarrierIPv4Response(it)
                }
            }
        }
    }

    private fun onCarrierIPv4Response(ipInfo: IPInfo){
        val notAvailable = getString(R.string.placeholder_na)

        binding.containerCarrierIpv4Loading.visibility = View.GONE
        binding.containerCarrierIpv4Error.visibility = View.GONE
        binding.containerCarrierIpv4Info.visibility = View.VISIBLE

        // The carrier name comes from the device through CarrierUtils, not from the IPInfo result;
        // a blank name shows the placeholder.
        val carrierName = CarrierUtils.getCarrierName(requireContext())
        binding.tvCarrierIpv4Name.text = if (carrierName.isBlank()) notAvailable else { carrierName }
        binding.tvCarrierIpv4.text = ipInfo.ip
        binding.tvCarrierIpv4Asn.text = if (ipInfo.org.isNullOrBlank()) notAvailable else { ipInfo.org }

        binding.ivCarrierIp4Flag.setImageResource(Utils.getDrawableId(requireContext(), ipInfo.country!!))
    }

    private fun onCarrierIPv4Lost(){
        binding.containerCarrierIpv4Loading.visibility = View.GONE
        binding.containerCarrierIpv4Info.visibility = View.GONE
        binding.containerCarrierIpv4Error.visibility = View.VISIBLE
    }

    private fun observeCarrierIPv6Result(){
        dataSdkViewModel.carrierIPv6Result.observe(viewLifecycleOwner) { result ->
            when(result) {
                is MediumResult.Loading -> {}
                is MediumResult.Lost -> onCarrierIPv6Lost()
                is MediumResult.Error -> result.message?.let {
                    onCarrierIPv6Error(it)
                }
                is MediumResult.Success -> result.data?.let {
                    onCarrierIPv6Response(it)
                }
            }
        }
    }

    private fun onCarrierIPv6Response(ipInfo: IPInfo){
        val notAvailable = getString(R.string.placeholder_na)

        binding.containerCarrierIpv6Loading.visibility = View.GONE
        binding.containerCarrierIpv6Error.visibility = View.GONE
        // As with Wi-Fi IPv6, the card is re-shown because Lost and some errors hide it.
        binding.cardCarrierIpv6.visibility = View.VISIBLE
        binding.containerCarrierIpv6Info.visibility = View.VISIBLE

        val carrierName = CarrierUtils.getCarrierName(requireContext())
        binding.tvCarrierIpv6Name.text = if (carrierName.isBlank()) notAvailable else { carrierName }
        binding.tvCarrierIpv6.text = ipInfo.ip
        binding.tvCarrierIpv6Asn.text = if (ipInfo.org.isNullOrBlank()) notAvailable else { ipInfo.org }

        binding.ivCarrierIpv6Flag.setImageResource(Utils.getDrawableId(requireContext(), ipInfo.country!!))
    }

    private fun onCarrierIPv6Error(errorMessage: String){
        binding.containerCarrierIpv6Loading.visibility = View.GONE
        binding.containerCarrierIpv6Info.visibility = View.GONE

        // Same filter as the Wi-Fi IPv6 error path: only non-blank messages without "Unable to
        // resolve host" hide the card and set the error text.
        val errorFound = errorMessage.contains(other = "Unable to resolve host", ignoreCase = true)
        if(errorMessage.isNotBlank() && !errorFound) {
            binding.cardCarrierIpv6.visibility = View.GONE

            binding.containerCarrierIpv6Error.visibility = View.GONE
            binding.tvCarrierIpv6Error.text = errorMessage
        }
    }

    /**
     * Hides the card plus loading and info, leaving the error container's visibility as it was.
     */
    private fun onCarrierIPv6Lost(){
        binding.cardCarrierIpv6.visibility = View.GONE

        binding.containerCarrierIpv6Loading.visibility = View.GONE
        binding.containerCarrierIpv6Info.visibility = View.GONE
    }

    private fun observeVpnIPv4Result(){
        dataSdkViewModel.vpnIPv4Result.observe(viewLifecycleOwner) { result ->
            when(result) {
                is MediumResult.Loading -> {}
                is MediumResult.Lost -> onVpnIPv4Error()
                is MediumResult.Error -> result.message?.let {
                    onVpnIPv4Error(it)
                }
                is MediumResult.Success -> result.data?.let {
                    onVpnIPv4Response(it)
                }
            }
        }
    }

    private fun onVpnIPv4Response(ipInfo: IPInfo){
        val notAvailable = getString(R.string.placeholder_na)

        binding.containerVpnIpv4Loading.visibility = View.GONE
        binding.containerVpnIpv4Error.visibility = View.GONE
        // headerVpn is shared by both VPN rows, so a Success on either IP version shows it.
        binding.headerVpn.visibility = View.VISIBLE
        binding.cardVpnIpv4.visibility = View.VISIBLE
        binding.containerVpnIpv4Info.visibility = View.VISIBLE

        // The VPN name is taken from the ssid field of the result, with the same placeholder
        // fallback.
        binding.tvVpnIpv4Name.text = if (ipInfo.ssid.isNullOrBlank()) notAvailable else { ipInfo.ssid }
        binding.tvVpnIpv4.text = ipInfo.ip
        binding.tvVpnIpv4Asn.text = if (ipInfo.org.isNullOrBlank()) notAvailable else { ipInfo.org }

        binding.ivVpnIp4Flag.setImageResource(Utils.getDrawableId(requireContext(), ipInfo.country!!))
    }

    /**
     * errorMessage is not read; every call, with or without a message, hides loading and info and
     * shows the error container.
     */
    private fun onVpnIPv4Error(errorMessage: String = ""){
        binding.containerVpnIpv4Loading.visibility = View.GONE
        binding.containerVpnIpv4Info.visibility = View.GONE
        binding.containerVpnIpv4Error.visibility = View.VISIBLE
    }

    /**
     * Hides the shared VPN header together with the IPv4 card, which would also hide the header
     * above the IPv6 card.
     */
    private fun onVpnIPv4Lost(){
        binding.headerVpn.visibility = View.GONE
        binding.cardVpnIpv4.visibility = View.GONE
    }

    private fun observeVpnIPv6Result(){
        dataSdkViewModel.vpnIPv6Result.observe(viewLifecycleOwner) { result ->
            when(result) {
                is MediumResult.Loading -> {}
                is MediumResult.Lost -> onVpnIPv6Lost()
                is MediumResult.Error -> result.message?.let {
                    onVpnIPv6Error(it)
                }
                is MediumResult.Success -> result.data?.let {
                    onVpnIPv6Response(it)
                }
            }
        }
    }

    private fun onVpnIPv6Response(ipInfo: IPInfo){
        val notAvailable = getString(R.string.placeholder_na)

        binding.containerVpnIpv6Loading.visibility = View.GONE
        binding.containerVpnIpv6Error.visibility = View.GONE
        // Re-shows the shared header, since the IPv4 row may not have shown it.
        binding.headerVpn.visibility = View.VISIBLE
        binding.cardVpnIpv6.visibility = View.VISIBLE
        binding.containerVpnIpv6Info.visibility = View.VISIBLE

        binding.tvVpnIpv6Name.text = if (ipInfo.ssid.isNullOrBlank()) notAvailable else { ipInfo.ssid }
        binding.tvVpnIpv6.text = ipInfo.ip
        binding.tvVpnIpv6Asn.text = if (ipInfo.org.isNullOrBlank()) notAvailable else { ipInfo.org }

        binding.ivVpnIpv6Flag.setImageResource(Utils.getDrawableId(requireContext(), ipInfo.country!!))
    }

    private fun onVpnIPv6Error(errorMessage: String){
        binding.containerVpnIpv6Loading.visibility = View.GONE
        binding.containerVpnIpv6Info.visibility = View.GONE

        // Unlike the Wi-Fi and carrier IPv6 paths, a message that passes this filter makes the
        // error container visible and shows the message text, while still hiding the card.
        val errorFound = errorMessage.contains(other = "Unable to resolve host", ignoreCase = true)
        if(errorMessage.isNotBlank() && !errorFound) {
            binding.cardVpnIpv6.visibility = View.GONE

            binding.containerVpnIpv6Error.visibility = View.VISIBLE
            binding.tvVpnIpv6Error.text = errorMessage
        }
    }

    /**
     * Only the card is hidden; headerVpn stays as the IPv4 row left it.
     */
    private fun onVpnIPv6Lost(){
        binding.cardVpnIpv6.visibility = View.GONE
    }
}
