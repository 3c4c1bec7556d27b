/*
 * Shows the VPN IP records exposed by the view model as a list and opens a detail screen for a
 * tapped record. After the view is inflated, the fragment observes `vpnIPList`, and each
 * `NetworkResult` it receives picks one of three screen states: the list, an empty message or an
 * error message. Each state hides the other views, so only one is visible at a time. The adapter
 * reports taps back through `onIpClicked`, which navigates using the generated directions.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.ipinfo.android.R
import io.ipinfo.android.adapter.IPCategoryListAdapter
import io.ipinfo.android.adapter.IPClickListener
import io.ipinfo.android.databinding.GeneralListLayoutBinding
import io.ipinfo.android.db.model.GenericIPModel
import io.ipinfo.android.viewmodel.ViewModel
import io.ipinfo.android_datasdk.network.NetworkResult

class IPCategoryVPNListFragment : Fragment(), IPClickListener {
    /**
     * Assigned in `onCreateView`, so every state method relies on the view having been created
     * first.
     */
    private lateinit var binding: GeneralListLayoutBinding
    /**
     * `viewModels()` scopes the view model to this fragment, so the observed data survives
     * configuration changes.
     */
    private val viewModel: ViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeneralListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        observeVPNIPList()
    }


    private fun observeVPNIPList() {
        // Using `viewLifecycleOwner` stops delivery once the view is destroyed, so updates never
        // reach a stale binding.
        viewModel.vpnIPList.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {

                }

                is NetworkResult.Success -> {
                    val data = it.data
                    // A null list and an empty list both lead to the empty state.
                    if (!data.isNullOrEmpty()) {
                       showMainStateUI(data)
                    } else showEmptyStateUI()
                }

                is NetworkResult.Error -> {
                    // A fixed message is shown when the error carries none.
                    showErrorStateUI(it.message ?: "Error occurred, while loading IPs list.")
                }
            }
        }
    }



    private fun showEmptyStateUI() {
        binding.containerLoading.visibility = View.GONE
        binding.rvGeneral.visibility = View.GONE

        // The empty and error states share this text view; each sets its own text before showing
        // it.
        binding.tvEmptyState.text = getString(R.string.empty_recent_history)
        binding.tvEmptyState.visibility = View.VISIBLE
    }

    private fun showErrorStateUI(errorMessage: String) {
        binding.containerLoading.visibility = View.GONE
        binding.rvGeneral.visibility = View.GONE

        binding.tvEmptyState.text = errorMessage
        binding.tvEmptyState.visibility = View.VISIBLE
    }

    private fun showMainStateUI(list: List<GenericIPModel>) {
        setListAdapter(list)

        binding.containerLoading.visibility = View.GONE
        binding.tvEmptyState.visibility = View.GONE
        binding.rvGeneral.visibility = View.VISIBLE
    }

    private fun setListAdapter(newList: List<GenericIPModel>) {
        // A new adapter is built on every successful emission and replaces the previous one.
        val ipRecordsAdapter = IPCategoryListAdapter(
            listener = this,
            isForVpnScreen = true,
        )

        binding.rvGeneral.adapter = ipRecordsAdapter
        ipRecordsAdapter.updateRecentIPList(newList)
    }

    private fun setOnClickListeners() {
    }

    /**
     * The adapter passes the record's key and search flag, which are forwarded unchanged as
     * navigation arguments.
     */
    override fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean) {
        val nav =
            IPCategoryVPNListFragmentDirections.toIPDetailFragment(
                isShowingSearchIp = isSearchedIP,
                primaryKey = primaryKey,
            )
        findNavController().navigate(nav)
    }
}
