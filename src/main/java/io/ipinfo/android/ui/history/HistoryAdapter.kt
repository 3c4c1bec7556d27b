/*
 * Binds a list of IPInfo entries to rows that show the IP and how long ago it was recorded. Row
 * clicks are forwarded to whatever onItemClick holds at that moment.
 */
package io.ipinfo.android.ui.history

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.ipinfo.android.databinding.ItemIpHistoryBinding
import io.ipinfo.android_datasdk.models.IPInfo
import java.util.Calendar

class HistoryAdapter(private var ipInfoList: List<IPInfo> = emptyList()) : RecyclerView.Adapter<HistoryAdapter.HistoryHolder>() {
    var onItemClick: ((IPInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val itemBinding =
            ItemIpHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val ipInfo = ipInfoList[position]
        holder.bind(ipInfo)
    }

    override fun getItemCount(): Int {
        return ipInfoList.size
    }

    /**
     * Swaps in the whole list and redraws every row, with no diffing.
     */
    fun updateList(ipInfoList: List<IPInfo>) {
        this.ipInfoList = ipInfoList
        notifyDataSetChanged()
    }

    inner class HistoryHolder(private val itemBinding: ItemIpHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(ipInfo: IPInfo) {
            itemBinding.tvTitle.text = ipInfo.ip
            itemBinding.tvTime.text = DateUtils.getRelativeTimeSpanString(
                ipInfo.dateTimeMillis ?: 0L,
                Calendar.getInstance().time.time,
                DateUtils.MINUTE_IN_MILLIS
            )

            // Set again on each bind, so a recycled row always reports its current item.
            itemView.setOnClickListener {
                onItemClick?.invoke(ipInfo)
            }
        }
    }
}
