/*
 * Shows GenericIPModel rows for the IP category tabs, binding each item into a
 * ListItemIpInfo2Binding row with an icon, the IP, the org line and a formatted time. The adapter
 * owns ipList: updateRecentIPList replaces it wholesale and lets DiffUtil send only the changed
 * rows. Taps go to the IPClickListener with the tapped item's id and search flag.
 */
package io.ipinfo.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.ipinfo.android.R
import io.ipinfo.android.databinding.ListItemIpInfo2Binding
import io.ipinfo.android.db.model.GenericIPModel
import io.ipinfo.android.utils.Utils

/**
 * isForVpnScreen only matters for non-searched items: when true, VPN entries get their own icon
 * instead of the wifi or carrier one.
 */
class IPCategoryListAdapter(
    private val listener: IPClickListener,
    private val ipList: MutableList<GenericIPModel> = mutableListOf(),
    private val isForVpnScreen: Boolean = false
) :
    RecyclerView.Adapter<IPCategoryListAdapter.YourIpViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourIpViewHolder {
        val binding =
            ListItemIpInfo2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YourIpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YourIpViewHolder, position: Int) {
        holder.bind(ipList[position])
    }

    override fun getItemCount(): Int = ipList.size

    fun updateRecentIPList(newList: List<GenericIPModel>) {
        // The diff must be computed while ipList still holds the old items; clearing first would
        // compare against an empty list and lose the change and move detection.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(GenericIPDiffUtil(ipList, newList))
        ipList.clear()
        ipList.addAll(newList)
        // Dispatch runs after the list is swapped, so rows rebound by the notifications read the
        // new items.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class YourIpViewHolder(private val binding: ListItemIpInfo2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.mainContainer.setOnClickListener {
                // bindingAdapterPosition is -1 while the row is mid-update, so getOrNull turns a
                // tap in that window into a no-op instead of an index error.
                val item = ipList.getOrNull(this.bindingAdapterPosition) ?: return@setOnClickListener
                listener.onIpClicked(item.id, item.isSearchedIP)
            }
        }

        fun bind(recentIP: GenericIPModel) {
            binding.tvIp.text = recentIP.ip
            // Searched IPs always get the search icon; other rows get the VPN icon only on the VPN
            // screen when isVPN is set, and otherwise the wifi or carrier icon by isWifi. Every
            // branch shows org, or N/A when org is null or blank.
            if (recentIP.isSearchedIP) {
                binding.ivIcon.setImageResource(R.drawable.ic_search_square_bg)
                binding.tv2.text = if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
            } else {
                if (isForVpnScreen) {
                    if (recentIP.isVPN) {
                        binding.ivIcon.setImageResource(R.drawable.ic_vpn_square_bg)
                        if (recentIP.isWifi) {
                            binding.tv2.text =
                                if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
                        } else {
                            binding.tv2.text =
                                if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
                        }
                    } else {
                        if (recentIP.isWifi) {
                            binding.ivIcon.setImageResource(R.drawable.ic_wifi_square_bg)
                            binding.tv2.text =
                                if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
                        } else {
                            binding.ivIcon.setImageResource(R.drawable.ic_carrier_square_bg)
                            binding.tv2.text =
                                if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
                        }
                    }
                } else {
                    if (recentIP.isWifi) {
                        binding.ivIcon.setImageResource(R.drawable.ic_wifi_square_bg)
                        binding.tv2.text =
                            if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
                    } else {
                        binding.ivIcon.setImageResource(R.drawable.ic_carrier_square_bg)
                        binding.tv2.text =
                            if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
                    }
                }
            }
            binding.tvTime.text = Utils.formatTime(recentIP.dateTimeMillis)
            hideLastDivider()
        }

        private fun hideLastDivider() {
            // Rows are recycled, so the divider must be set both ways; with 3 items only the row
            // at position 2 hides it.
            if (this.layoutPosition == ipList.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
