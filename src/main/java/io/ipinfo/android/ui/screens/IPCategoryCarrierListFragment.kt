/*
 * Shows a list of carrier IP entries taken from the view model's carrierIPList LiveData. Depending
 * on the result, it shows the list, an empty-state message or an error message. onCreateView
 * inflates the binding, and onViewCreated then starts observing for the life of the view. A
 * Loading result leaves the views as they are. Tapping an item opens the IP detail screen, passing
 * the item's primary key and search flag.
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

class IPCategoryCarrierListFragment: Fragment(), IPClickListener {
    /**
     * Set in onCreateView, so the show methods below must only run after the view exists.
     */
    private lateinit var binding: GeneralListLayoutBinding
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
        observeCarrierIPList()
    }

    private fun observeCarrierIPList() {
        // Tying the observer to viewLifecycleOwner stops callbacks once the view is destroyed, so
        // they never reach a stale binding.
        viewModel.carrierIPList.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Success -> {
                    val list = it.data
                    // A null list and an empty list both lead to the empty state.
                    if (list.isNullOrEmpty())
                        showEmptyStateUI()
                    else
                        showMainStateUI(list)
                }
                is NetworkResult.Error -> {
                    // Uses a fixed fallback text when the error carries no message.
                    showErrorStateUI(it.message ?: "Error occurred, while loading IPs list.")
                }
            }
        }
    }

    /**
     * This and the error state hide both the spinner and the list and share tvEmptyState,
     * differing only in its text.
     */
    private fun showEmptyStateUI() {
        binding.apply {
            containerLoading.visibility = View.GONE
            rvGeneral.visibility = View.GONE
            tvEmptyState.text = getString(R.string.empty_recent_history)
            tvEmptyState.visibility = View.VISIBLE
        }
    }

    private fun showErrorStateUI(errorMessage: String) {
        binding.apply {
            containerLoading.visibility = View.GONE
            rvGeneral.visibility = View.GONE
            tvEmptyState.text = errorMessage
            tvEmptyState.visibility = View.VISIBLE
        }
    }

    private fun showMainStateUI(list: List<GenericIPModel>) {
        setListAdapter(list)
        binding.apply {
            containerLoading.visibility = View.GONE
            tvEmptyState.visibility = View.GONE
            rvGeneral.visibility = View.VISIBLE
        }
    }

    private fun setListAdapter(newList: List<GenericIPModel>) {
        // A new adapter is built on every Success result and replaces the previous one, instead of
        // the old one being updated.
        IPCategoryListAdapter(this).apply {
            // Setting adapter to RV.
            binding.rvGeneral.adapter = this

            // Setting new list to RV.
            this.updateRecentIPList(newList)
        }
    }

    /**
     * Implementation of interface method.
     */
    override fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean) {
        // The click's isSearchedIP becomes the isShowingSearchIp argument, and the primaryKey is
        // passed through unchanged.
        val action = IPCategoryCarrierListFragmentDirections.toIPDetailFragment(
            isSearchedIP, primaryKey
        )
        findNavController().navigate(action)
    }

    private fun setOnClickListeners() {}
}
