/*
 * Shows a list of searched IPs and opens the detail screen when a row is clicked. onCreateView
 * inflates the layout, then onViewCreated starts observing the view model's search list. Each
 * Success or Error result switches which of three views is visible: the loading container, the
 * RecyclerView list and the empty-state text. Loading results change nothing. The fragment passes
 * itself to the adapter as the click listener, so clicks return through onIpClicked.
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

class IPCategorySearchListFragment : Fragment(), IPClickListener {

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private lateinit var binding: GeneralListLayoutBinding

    private val viewModel: ViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeneralListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        observeSearchIPList()
    }

    private fun observeSearchIPList() {
        // Using viewLifecycleOwner limits updates to the lifetime of the view, so binding is only
        // touched while the view exists.
        viewModel.getSearchIPList().observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Success -> {
                    val data = it.data
                    // A null list and an empty list both show the empty-history message. For
                    // example, a Success holding an empty list hides rvGeneral.
                    if (data.isNullOrEmpty()) {
                        showEmptyStateUI()
                    } else {
                        showMainStateUI(data)
                    }
                }
                is NetworkResult.Error -> {
                    // Falls back to a fixed text when the error carries no message.
                    showErrorStateUI(it.message ?: "Error occurred, while loading IPs list.")
                }
            }
        }
    }

    /**
     * Each of the three state methods hides the loading container and sets rvGeneral and
     * tvEmptyState to opposite visibility, so only one of them shows.
     */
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
        // A new adapter is created on every Success and replaces the previous one.
        val adapter = IPCategoryListAdapter(this)
        binding.rvGeneral.adapter = adapter
        adapter.updateRecentIPList(newList)
    }

    private fun setOnClickListeners() {
    }

    /**
     * Passes the key and search flag through unchanged as navigation arguments.
     */
    override fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean) {
        findNavController().navigate(
            IPCategorySearchListFragmentDirections.toIPDetailFragment(
                isShowingSearchIp = isSearchedIP,
                primaryKey = primaryKey
            )
        )
    }

}
