/*
 * Runs an IP search screen: the user submits a query from the search bar, the query goes to the
 * view model, and an embedded list fragment sits below the bar. onViewCreated has to create the
 * loading dialog before any listener can fire, because the search observer shows and dismisses it.
 * Each non-empty submitted query is observed as a NetworkResult stream. Loading shows the dialog,
 * Success opens the detail screen with the returned key, and Error turns the message into a title
 * and description for an error dialog. showKeyboard is called on each resume, and hideKeyboard is
 * called before an error dialog opens.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import io.ipinfo.android.R
import io.ipinfo.android.databinding.FragmentSearchBinding
import io.ipinfo.android.dialog.ErrorDialog
import io.ipinfo.android.dialog.LoadingDialog
import io.ipinfo.android.ui.screens.IPCategorySearchListFragment
import io.ipinfo.android.viewmodel.ViewModel
import io.ipinfo.android_datasdk.network.NetworkResult

import kotlinx.coroutines.Job

class SearchFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: FragmentSearchBinding
    private val viewModel: ViewModel by viewModels()
    /**
     * Needs a context, so it is built in onViewCreated rather than at construction.
     */
    private lateinit var loadingDialog: LoadingDialog
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the query listener is set, since search results show and dismiss this
        // dialog.
        loadingDialog = LoadingDialog(requireContext())
        setOnQueryTextListener()
        setupSearchedListChildFragment()
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        setupSearchView()
    }

    private fun setupSearchedListChildFragment() {
        val fragment = IPCategorySearchListFragment()
        // replace removes any fragment already in the container, so a recreated view still ends up
        // with one list fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_search_container, fragment)
            .commit()
    }

    private fun setupSearchView() {
        // Called from onResume, so returning to this screen targets the search field again.
        showKeyboard(fragment = this, editText = binding.searchBar.fieldSearch)
    }

    private fun setOnQueryTextListener() {
        binding.searchBar.fieldSearch.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // An empty submission starts no request.
                if (query.isNotEmpty()) {
                    observeSearchResponse(query)
                    searchJob?.cancel()
                } else {
                    searchJob?.cancel()
                }
                // Returning false lets the SearchView also run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Marks text changes as handled, so typing alone starts no search.
                return true
            }
        })
    }

    private fun observeSearchResponse(query: String) {
        // Tied to viewLifecycleOwner, so updates stop arriving once this fragment's view is
        // destroyed.
        viewModel.getSearchedIPDetails(query).observe(viewLifecycleOwner, { response ->
            when (response) {
                is NetworkResult.Loading -> {
                    loadingDialog.show()
                }
                is NetworkResult.Success -> {
                    loadingDialog.dismiss()
                    val data = response.data
                    Log.e("SEARCH_FRAGMENT", "observeSearchResponse() ")
                    Log.e("SEARCH_FRAGMENT", "$data ")
                    // If the data is null, the dialog is still dismissed but no navigation
                    // happens.
                    data?.let { primaryKey ->
                        val action =
                            SearchFragmentDirections.toIPDetailFragment(
                                isShowingSearchIp = true,
                                primaryKey = primaryKey
                            )
                        findNavController().navigate(action)
                    }
                }
                is NetworkResult.Error -> {
                    loadingDialog.dismiss()
                    // A null message falls back to a generic retry text.
                    showErrorDialog(response.message ?: "Something went wrong, please retry.")
                }
            }
        })
    }

    private fun showErrorDialog(errorMessage : String) {
        hideKeyboard(fragment = this)
        val errorTitleDescriptionPair = getTitleFromMessage(errorMessage)
        ErrorDialog(
            requireContext(),
            errorTitleDescriptionPair.first,
            errorTitleDescriptionPair.second
        ).show()
    }

    /**
     * Conditions are checked in order and the first match wins. For example, "Unable to resolve
     * host x" gives the No Internet pair. Any other non-blank text becomes the description under
     * the title Error. The last branch is reached only by a blank message.
     */
    private fun getTitleFromMessage(message: String) = when {
        message.contains("Bogon IP") -> {
            Pair(
                "Bogon IP address",
                "This IP address is unallocated or reserved for special purposes and isn't used on the public internet. No additional information is available."
            )
        }
        message.contains("Unable to resolve host") -> {
            Pair("No Internet", "Please, check your internet connection.")
        }
        message.contains("IP address should be IPv4") -> {
            Pair("IP address appears invalid", "IP address should be IPv4 (1.1.1.1) or IPv6 (2606:4700:4700::1111) format")
        }
        message.isNotBlank() -> {
            Pair("Error", message)
        }
        else -> {
            Pair("Something went wrong", "Please try again.")
        }
    }

    private fun setOnClickListeners() {
        // The left icon acts as the system back action.
        binding.searchBar.ivLeft.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
