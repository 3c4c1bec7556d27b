/*
 * Shows the view model's combined IP records in a RecyclerView and switches between the list, an
 * empty-history message and an error message as each NetworkResult arrives. Clicking an item opens
 * the IP detail screen. The binding is created in onCreateView, and observation starts only
 * afterwards in onViewCreated, so every observer callback can use the binding.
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

class IPCategoryAllListFragment : Fragment(), IPClickListener {

    /**
     * Set in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: GeneralListLayoutBinding
    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes
     * along with its LiveData.
     */
    private val viewModel: ViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GeneralListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
        getCombinedList()
    }

    private fun getCombinedList() {
        // Tied to viewLifecycleOwner so callbacks stop when the view is destroyed and never touch
        // a binding from a discarded view.
        viewModel.combinedData.observe(viewLifecycleOwner) { result ->

            when (result) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    // Handle the API Response
                    val list = result.data
                    // Null data and an empty list both show the empty-history text rather than an
                    // empty RecyclerView.
                    if (list.isNullOrEmpty()) {
                        showEmptyStateUI()
                    } else {
                        showMainStateUI(list)
                    }
                }

                is NetworkResult.Error -> {
                    // Handle the error case
                    showErrorStateUI(result.message ?: "Error occurred, while loading IPs list.")
                }
            }
        }
    }

    private fun showEmptyStateUI() {
        binding.containerLoading.visibility = View.GONE
        binding.rvGeneral.visibility = View.GONE
        // The error state writes to this same TextView, so whichever state came last decides its
        // text.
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
        // The adapter is filled before the list becomes visible, so the list is never shown
        // without data.
        setListAdapter(list)
        binding.containerLoading.visibility = View.GONE
        binding.tvEmptyState.visibility = View.GONE
        binding.rvGeneral.visibility = View.VISIBLE
    }

    /**
     * Each Success builds and attaches a new adapter instead of updating the old one.
     */
    private fun setListAdapter(newList: List<GenericIPModel>) {
        val adapter = IPCategoryListAdapter(
            this, mutableListOf(), true
        )
        binding.rvGeneral.adapter = adapter
        // The adapter starts with an empty mutable list and is given the rows only after it is
        // attached.
        adapter.updateRecentIPList(newList)
    }

    override fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean) {
        // The flag and key are forwarded unchanged through the generated directions.
        val action = IPCategoryAllListFragmentDirections.toIPDetailFragment(isSearchedIP, primaryKey)
        findNavController().navigate(action)
    }

    private fun setOnClickListeners() {

    }
}
