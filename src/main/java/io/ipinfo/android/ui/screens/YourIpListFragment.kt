/*
 * Shows the recent IP list from the view model's combinedData and switches one screen between an
 * empty message, an error message and the list. A non-zero limit argument from newInstance caps
 * the list at five items and hides the clear-all controls. A local broadcast receiver lives from
 * onCreate to onDestroy and observes the data again when an update arrives while a view exists.
 * Tapping a row opens the detail screen, and the clear-all button deletes the list through the
 * view model.
 */
package io.ipinfo.android.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import io.ipinfo.android.R
import io.ipinfo.android.adapter.IPClickListener
import io.ipinfo.android.adapter.YourIpListAdapter
import io.ipinfo.android.databinding.FragmentListYourIpsBinding
import io.ipinfo.android.db.model.GenericIPModel
import io.ipinfo.android.viewmodel.ViewModel
import io.ipinfo.android_datasdk.network.NetworkResult

class YourIpListFragment : Fragment(), IPClickListener {

    private lateinit var binding: FragmentListYourIpsBinding

    private val viewModel: ViewModel by viewModels()
    private lateinit var ipAdapter: YourIpListAdapter
    /**
     * Last list handed to the adapter. It starts empty and is compared against each new result in
     * setListAdapter(newList).
     */
    private var oldList = emptyList<GenericIPModel>()
    /**
     * Created in onCreate, and onDestroy unregisters this same instance, so it must be set before
     * onDestroy runs.
     */
    private lateinit var receiver: IPListUpdateReceiver

    companion object {
        /**
         * A limitListSize of 0 means no limit, because every reader treats a missing or zero value
         * the same way.
         */
        fun newInstance(limitListSize: Int): YourIpListFragment {
            val fragment = YourIpListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_KEY_LIMIT_LIST_SIZE, limitListSize)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter(UPDATE_OF_IP_LIST)
        receiver = IPListUpdateReceiver()
        // The receiver is tied to the fragment's lifetime, not the view's, so broadcasts can
        // arrive when no view exists. The receiver checks for that case.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    inner class IPListUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e("SAVE_IP_DB","Step 4:Received Local Broadcast")
            if (intent?.action == UPDATE_OF_IP_LIST) {
                // Reloading needs viewLifecycleOwner, which cannot be read while the view is
                // absent, so a broadcast then is only logged.
                if (view != null) {
                    Log.e("SAVE_IP_DB","Get updated data from DB")
                    reloadCombinedList()
                } else {
                    Log.e("SAVE_IP_DB","Step 5b:View is not visible")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListYourIpsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListAdapter()
        setOnClickListeners()

        getCombinedList()
    }

    /**
     * To Initialize adapter of recent ips
     */
    private fun setListAdapter(){
       // A missing arguments bundle or a missing key both give 0, which means no limit.
       val listSize = arguments?.getInt(ARG_KEY_LIMIT_LIST_SIZE) ?: 0
       // Zero builds the adapter without a limit, and any other value is passed on as listLimit.
       ipAdapter = if (listSize == 0) {
           YourIpListAdapter(this)
       } else {
           YourIpListAdapter(this, listLimit = listSize)
       }
        binding.rvYourIps.adapter = ipAdapter
    }

    /**
     * To get recent ip's list
     */
    private fun getCombinedList() {
        val combinedLiveData = viewModel.combinedData
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Loading results leave the current layout unchanged.
        combinedLiveData.observe(viewLifecycleOwner) { result ->
            when(result) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    val list = result.data
                    // Both null data and an empty list show the empty-history message instead of
                    // the list.
                    if (list.isNullOrEmpty()) {
                        showEmptyStateUI()
                    } else {
                        showMainStateUI(list)
                    }
                }

                is NetworkResult.Error -> {
                    // A fallback text is used when the error carries no message.
                    showErrorStateUI(result.message ?: "Error occurred, while loading IPs list.")
                }

                // other state is not possible here
            }
        }
    }

    private fun reloadCombinedList() {
        val combinedLiveData = viewModel.combinedData
        // Attaches another observer to the same combinedData with the same handling as
        // getCombinedList.
        combinedLiveData.observe(viewLifecycleOwner) { result ->
            when(result) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    val list = result.data
                    if (list.isNullOrEmpty()) {
                        showEmptyStateUI()
                    } else {
                        showMainStateUI(list)
                    }
                }

                is NetworkResult.Error -> {
                    showErrorStateUI(result.message ?: "Error occurred, while loading IPs list.")
                }

                // other state is not possible here
            }
        }
    }

    /**
     * Show loading layout
     */
    private fun showLoadingUI() {
        binding.tvEmptyState.visibility = View.GONE
        binding.mainContainer.visibility = View.GONE
        binding.containerLoading.visibility = View.VISIBLE
    }

    /**
     * Show empty layout
     */
    private fun showEmptyStateUI() {
        binding.containerLoading.visibility = View.GONE
        binding.mainContainer.visibility = View.GONE
        // The empty and error states share tvEmptyState, so its text is set on every switch.
        binding.tvEmptyState.text = getString(R.string.empty_recent_history)
        binding.tvEmptyState.visibility = View.VISIBLE
    }

    /**
     * Show error layout
     */
    private fun showErrorStateUI(errorMessage:String) {
        binding.containerLoading.visibility = View.GONE
        binding.mainContainer.visibility = View.GONE
        binding.tvEmptyState.text = errorMessage
        binding.tvEmptyState.visibility = View.VISIBLE
    }

    /**
     * Show main layout
     */
    private fun showMainStateUI(list: List<GenericIPModel>){
        // Calls the overload that takes a list, which passes data to the existing adapter without
        // rebuilding it.
        setListAdapter(list)

        binding.containerLoading.visibility = View.GONE
        binding.tvEmptyState.visibility = View.GONE
        binding.mainContainer.visibility = View.VISIBLE

        val listSize = arguments?.getInt(ARG_KEY_LIMIT_LIST_SIZE) ?: 0
        // Only a positive limit hides the clear controls. Otherwise their visibility is left as it
        // was.
        if (listSize >0 ) {
            hideClearAllContainer()
        }
    }

    private fun hideClearAllContainer() {
        binding.containerClear.visibility = View.GONE
        binding.dividerClear.visibility = View.GONE
    }

    /**
     * To set data of recent ip's
     */
    private fun setListAdapter(newList: List<GenericIPModel>) {
        // The stored list is replaced whenever the new one differs from it, even at the same size.
        // An equal list hands the previously stored list to the adapter again.
        when(newList != oldList) {
            // List != compares elements with equals, so a new list with the same contents takes
            // the else branch.
            true -> {
                oldList = newList
                updateAdapter(newList)
            } else -> {
                updateAdapter(oldList)
            }
        }
    }

    /**
     * To hand the recent ip list to the adapter, limited to the first five when a list size is set
     */
    private fun updateAdapter(list: List<GenericIPModel>) {

        // With 8 items the first 5 are kept, and with 3 items all 3 are kept. subList gives a view
        // of the passed list.
        val limitedList = if (list.size < 5) {
            list
        } else {
            list.subList(0, 5)
        }

        val listSize = arguments?.getInt(ARG_KEY_LIMIT_LIST_SIZE) ?: 0
        // Limit 0 sends the full list. Any other value sends limitedList, which is cut at five
        // whatever number was passed.
        when (listSize == 0) {
            true -> {
                ipAdapter.updateRecentIPList(list)
            }
            else -> {
                ipAdapter.updateRecentIPList(limitedList)
            }
        }
    }

    /**
     * On Ip Clicked
     */
    override fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean) {
        // The clicked row's key and search flag become the detail destination's arguments.
        val action = YourIpListFragmentDirections.toIPDetailFragment(isSearchedIP, primaryKey)
        findNavController().navigate(action)
    }

    private fun clearAllIps() {
        val deleteLiveData = viewModel.deleteRecentIpList()
        // On success the empty state is shown directly, without reloading combinedData.
        deleteLiveData.observe(viewLifecycleOwner) { result ->
            when(result) {
                is NetworkResult.Loading -> {
                }

                is NetworkResult.Success -> {
                    showEmptyStateUI()
                }

                is NetworkResult.Error -> {
                    showErrorStateUI(result.message ?: "Error occurred, while deleting Recent IPs list.")
                }

                // other state is not possible here
            }
        }
    }

    /*=========================================================================================
    |                                        On Click
    ===========================================================================================*/

    private fun setOnClickListeners() {
        // The button only starts the delete. The result is handled by the observer in clearAllIps.
        binding.btnClearAll.setOnClickListener { clearAllIps() }
    }
}

/**
 * Action used both for the receiver's IntentFilter and for the check in onReceive.
 */
const val UPDATE_OF_IP_LIST = "io.ipinfo.android.ip_list_update"
/**
 * Bundle key written by newInstance and read by setListAdapter, showMainStateUI and updateAdapter.
 */
const val ARG_KEY_LIMIT_LIST_SIZE = "ArgKeyListSize"
