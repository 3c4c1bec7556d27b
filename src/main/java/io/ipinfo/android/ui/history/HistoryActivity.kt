/*
 * Shows the saved history of IP lookups as a list, and opens a full-screen dialog with the details
 * of an entry when it is tapped. onCreate inflates the layout and hands the RecyclerView to a
 * HistoryAdapter, then wires the documentation and store links. The options menu offers a delete
 * action behind a Yes/No confirmation. Taps on rows come back through the adapter's onItemClick
 * callback.
 */
package io.ipinfo.android.ui.history

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.ipinfo.android.R
import io.ipinfo.android.databinding.ActivityHistoryBinding
import io.ipinfo.android.databinding.DialogIpInfoDetailBinding
import io.ipinfo.android.ui.documentation.WebViewActivity
import io.ipinfo.android.utils.Utils
import io.ipinfo.android_datasdk.models.IPInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHistoryBinding
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HistoryViewModel
    /**
     * Created with the activity and starts with an empty list.
     */
    private val historyAdapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        // Built directly rather than through a ViewModelProvider, so every onCreate makes a new
        // instance, including after a rotation.
        viewModel = HistoryViewModel()

        setContentView(binding.root)

        setupRecyclerAdapter()

        lifecycleScope.launch {
        }

        with(binding) {
            tvLinkDocumentation.setOnClickListener { openDevDocumentation() }
            // Inside with(binding), plain this is the binding, so the activity is named explicitly
            // as the context.
            tvLinkRateStore.setOnClickListener { Utils.openAppOnPlayStore(this@HistoryActivity) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; false leaves it to the default handling.
        return when (item.itemId) {
            R.id.action_delete -> {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                with(builder) {
                    setTitle("Clear Entries")
                    setMessage("Do you want to delete all entries?")
                    setPositiveButton("Yes") { dialog, _ ->
                        lifecycleScope.launch(Dispatchers.IO) {
                        }
                        // Dismisses right away, without waiting for the launched coroutine.
                        dialog.dismiss()
                    }
                    setNegativeButton("No") { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
                true
            }
            else -> false
        }
    }

    private fun setupRecyclerAdapter() {
        binding.rvHistory.apply {
            adapter = historyAdapter
            // Inside apply, this is the RecyclerView, hence the qualified activity reference.
            layoutManager = LinearLayoutManager(this@HistoryActivity)
        }
        // Holders read this callback only at click time, so setting it after the adapter is
        // attached still reaches every row.
        historyAdapter.onItemClick = { ipInfo ->
            Log.d("TAG", ipInfo.ip)
            showIPDetailsDialog(ipInfo)
        }
    }

    private fun showIPDetailsDialog(ipInfo: IPInfo) {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val detailsBinding: DialogIpInfoDetailBinding =
            DialogIpInfoDetailBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(detailsBinding.root)
        // The later call sets the final state, so Back and a touch outside both close the dialog.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Feeds the data-binding variable that the detail layout's expressions read.
        detailsBinding.ipInfo = ipInfo
        dialog.show()
    }

    private fun openDevDocumentation() {
        val intent = Intent(this, WebViewActivity::class.java)
        startActivity(intent)
    }
}
