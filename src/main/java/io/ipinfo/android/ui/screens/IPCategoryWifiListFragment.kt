/*
 * Shows the Wi-Fi IP list held in the view model's wifiIPList and opens the detail screen when a
 * row is tapped. Once the view exists, onViewCreated starts observing that list, and each
 * NetworkResult goes to one of three show methods. Those methods set which of the loading
 * container, the recycler and the empty-state text is visible. Rows report taps back through
 * onIpClicked, which this fragment provides as the adapter's click listener.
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

class IPCategoryWifiListFragment : Fragment(), IPClickListener {
    private lateinit var binding: GeneralListLayoutBinding
    /**
     * The view model is scoped to this fragment and is created lazily on first access.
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
        observeWifiIPList()
    }

    private fun observeWifiIPList() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback does not touch a binding from an old view.
        viewModel.wifiIPList.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Success -> {
                    val data = it.data
                    // A null list and an empty list both show the empty-state message.
                    if (data.isNullOrEmpty()) {
                        showEmptyStateUI()
                    } else {
                        showMainStateUI(data)
                    }
                }
                is NetworkResult.Error -> {
                    // A null error message falls back to this fixed text, shown in the same text
                    // view as the empty state.
                    showErrorStateUI(it.message ?: "Error occurred, while loading IPs list.")
                }
            }
        }
    }

    private fun showEmptyStateUI() {
        binding.containerLoading.visibility = View.GONE
        binding.rvGeneral.visibility = View.GONE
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
        // Each successful result builds a new adapter with this fragment as its click listener.
        val adapter = IPCategoryListAdapter(this)
        binding.rvGeneral.adapter = adapter
        adapter.updateRecentIPList(newList)
    }

    override fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean) {
        val action = IPCategoryWifiListFragmentDirections
            .toIPDetailFragment(isSearchedIP, primaryKey)
        findNavController().navigate(action)
    }

    private fun setOnClickListeners() {
    }
}
