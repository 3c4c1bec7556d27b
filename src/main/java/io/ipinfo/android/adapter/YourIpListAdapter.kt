/*
 * Shows the recent GenericIPModel list in ListItemIpInfoBinding rows, with the same icon and text
 * rules as IPCategoryListAdapter, plus a row cap and the VPN icon turned on by default. It owns
 * recentIpList, updates it through DiffUtil, and forwards taps to IPClickListener with the item's
 * id and search flag.
 */
package io.ipinfo.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.ipinfo.android.R
import io.ipinfo.android.databinding.ListItemIpInfoBinding
import io.ipinfo.android.db.model.GenericIPModel
import io.ipinfo.android.utils.Utils

class YourIpListAdapter(
    private val listener: IPClickListener,
    private val recentIpList: MutableList<GenericIPModel> = mutableListOf(),
    private val listLimit: Int = 0,
    private val isForVpnScreen: Boolean = true
) :
    RecyclerView.Adapter<YourIpListAdapter.YourIpViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourIpViewHolder {
        val binding =
            ListItemIpInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YourIpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YourIpViewHolder, position: Int) {
        holder.bind(recentIpList[position])
    }

    override fun getItemCount(): Int {
        // With listLimit > 0 the cap applies only above 4 items: limit 4 over 7 items shows 4,
        // over 3 items it shows 3, and listLimit 0 always shows all.
        return if (listLimit > 0) {
            if (recentIpList.size > 4) {
                listLimit
            } else {
                recentIpList.size
            }
        } else {
            recentIpList.size
        }
    }

    fun updateRecentIPList(newList: List<GenericIPModel>) {
        // Diff against the old contents before clearing, then dispatch once the new items are in
        // place, so any rebound row reads them.
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(GenericIPDiffUtil(recentIpList, newList))
        recentIpList.clear()
        recentIpList.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class YourIpViewHolder(private val binding: ListItemIpInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.mainContainer.setOnClickListener {
                // Uses bindingAdapterPosition and getOrNull, so a tap during a pending update,
                // when the position is -1 or past the end, does nothing.
                val item = recentIpList.getOrNull(this.bindingAdapterPosition) ?: return@setOnClickListener
                listener.onIpClicked(item.id, item.isSearchedIP)
            }
        }

        fun bind(recentIP: GenericIPModel) {
            binding.tvIp.text = recentIP.ip
            // Searched IPs take the search icon on any screen; the org line is the same in every
            // branch, with N/A for a null or blank org.
            if (recentIP.isSearchedIP) {
                binding.ivIcon.setImageResource(R.drawable.ic_search_square_bg)
                binding.tv2.text = if (recentIP.org.isNullOrBlank()) "N/A" else recentIP.org
            } else {
                if (isForVpnScreen) {
                    // On the VPN screen a VPN entry shows the VPN icon whether it came over wifi
                    // or carrier.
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
            // Set in both directions because recycled rows keep their last visibility; only the
            // row at index size - 1 of recentIpList hides the divider.
            if (this.layoutPosition == recentIpList.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
