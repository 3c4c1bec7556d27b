/*
 * Lists searched IPs from a fixed List<SearchModel>, showing a country icon, the IP, the org and a
 * time per row, and reports taps to IPClickListener as searched IPs. No method replaces the list,
 * so the adapter shows what it was built with, optionally capped by limitList.
 */
package io.ipinfo.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.ipinfo.android.R
import io.ipinfo.android.databinding.ListItemIpInfoBinding
import io.ipinfo.android.db.model.SearchModel
import io.ipinfo.android.utils.Utils

class SearchIpListAdapter(
    private val context: Context, private val listener: IPClickListener,
    private val searchIpList: List<SearchModel>, private val limitList : Int = 0
) : RecyclerView.Adapter<SearchIpListAdapter.SearchIpViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchIpViewHolder {
        val binding = ListItemIpInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchIpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchIpViewHolder, position: Int) {
        holder.bind(searchIpList[position])
    }

    override fun getItemCount(): Int {
        // A positive limitList caps rows only when the list holds more than 4 items: limit 3 over
        // 10 items shows 3, but over 4 items it shows all 4.
        return if (limitList > 0) {
            if (searchIpList.size > 4) {
                limitList
            } else {
                searchIpList.size
            }
        } else {
            searchIpList.size
        }
    }

    inner class SearchIpViewHolder(private val binding: ListItemIpInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.mainContainer.setOnClickListener {
                // The search flag is always true here, because every row in this adapter is a
                // search.
                listener.onIpClicked(searchIpList[this.layoutPosition].id, true)
            }
        }

        fun bind(searchIp: SearchModel) {
            // A null country falls back to the placeholder icon; otherwise Utils.getDrawableId
            // resolves a drawable from the country value.
            binding.ivIcon.setImageResource(if (searchIp.country != null) Utils.getDrawableId(context, searchIp.country!!) else R.drawable.country_placeholder)
            binding.tvIp.text = searchIp.ip
            binding.tv2.text = if (searchIp.org.isNullOrBlank()) "N/A" else searchIp.org
            binding.tvTime.text = Utils.formatTime(searchIp.dateTimeMillis)
            hideLastDivider()
        }

        private fun hideLastDivider() {
            if (this.layoutPosition == searchIpList.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
