/*
 * Shows the saved IP search history as a list, driven by a LiveData stream of NetworkResult values
 * from SearchViewModel that is observed once the view exists. Each success or error emission
 * switches the screen between the list, the empty text and the error text by toggling visibility
 * on the binding's views. An optional list-size cap travels in the fragment arguments from
 * newInstance to the adapter, and tapping a row navigates to the search screen with that row's
 * primary key.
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
import io.ipinfo.android.adapter.IPClickListener
import io.ipinfo.android.adapter.SearchIpListAdapter
import io.ipinfo.android.databinding.FragmentListIpBinding
import io.ipinfo.android.db.model.SearchModel
import io.ipinfo.android.ui.main.SearchViewModel
import io.ipinfo.android_datasdk.network.NetworkResult

class SearchIpListFragment : Fragment(), IPClickListener {

    companion object {

        private const val ArgKeyListSize = "ArgKeyListSize"

        /**
         * Stores the cap in the arguments Bundle, so it survives fragment re-creation and is read
         * back in setListAdapter.
         */
        fun newInstance(limitListSize: Int): SearchIpListFragment {
            val fragment = SearchIpListFragment()
            val bundle = Bundle()
            bundle.putInt(ArgKeyListSize, limitListSize)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; touching it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentListIpBinding


    /**
     * Scoped to this fragment, so the ViewModel outlives configuration changes but not the
     * fragment.
     */
    private val viewModel: SearchViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentListIpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts here rather than in onCreate because viewLifecycleOwner only exists
        // once the view has been created.
        getSearchIpList()
    }

    private fun getSearchIpList() {
        // Tied to the view lifecycle, so emissions stop when the view is destroyed and observers
        // do not pile up across view re-creation.
        viewModel.getSearchIpList().observe(viewLifecycleOwner) { result ->
            when (result) {
                is NetworkResult.Loading -> {
                    // Nothing is changed while loading
                }

                is NetworkResult.Success -> {
                    val data = result.data
                    // A null list and an empty list both lead to the empty-history text.
                    if (data.isNullOrEmpty()) {
                        showEmptyStateUI()
                    } else {
                        showMainStateUI(data)
                    }
                }

                is NetworkResult.Error -> {
                    // The fallback text is used when the error carries no message.
                    showErrorStateUI(result.message ?: "Error occurred, while loading Search IPs list.")
                }
            }
        }
    }

    private fun showLoadingStateUI() {
        binding.tvEmptyState.visibility = View.GONE
        binding.rvIp.visibility = View.GONE

        binding.containerLoading.visibility = View.VISIBLE
    }

    private fun showEmptyStateUI() {
        binding.containerLoading.visibility = View.GONE
        binding.rvIp.visibility = View.GONE

        binding.tvEmptyState.text = getString(R.string.empty_search_history)
        binding.tvEmptyState.visibility = View.VISIBLE
    }

    /**
     * Reuses tvEmptyState, so errors and the empty state share one text view.
     */
    private fun showErrorStateUI(errorMessage: String) {
        binding.containerLoading.visibility = View.GONE
        binding.rvIp.visibility = View.GONE

        binding.tvEmptyState.text = errorMessage
        binding.tvEmptyState.visibility = View.VISIBLE
    }

    private fun showMainStateUI(list: List<SearchModel>) {
        setListAdapter(list)
    }

    private fun setListAdapter(list: List<SearchModel>) {
        // Bundle.getInt returns 0 for a missing key, so a fragment built without newInstance and
        // one built with newInstance(0) both get 0; newInstance(5) gives limitList = 5.
        val listSize = if (arguments != null) requireArguments().getInt(
            ArgKeyListSize
        ) else 0
        // A size of 0 leaves the adapter's default list size in place
        val adapter = if (listSize == 0) SearchIpListAdapter(context = requireContext(), listener = this, searchIpList = list)
        else SearchIpListAdapter(context = requireContext(), listener = this, searchIpList = list, limitList = listSize)
        // A fresh adapter is attached on every successful emission.
        binding.rvIp.adapter = adapter

        binding.containerLoading.visibility = View.GONE
        binding.tvEmptyState.visibility = View.GONE
        binding.rvIp.visibility = View.VISIBLE
    }

    /**
     * Opens the search screen in non-search mode for the stored entry; isShowingRecentIp keeps its
     * default of false.
     */
    override fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean) {
        findNavController().navigate(
            SearchIpListFragmentDirections.toSearchFragment(
                isSearchMode = false,
                primaryKey = primaryKey
            )
        )
    }

}
