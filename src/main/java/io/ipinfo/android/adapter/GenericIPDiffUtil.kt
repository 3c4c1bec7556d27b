/*
 * Tells DiffUtil which rows of the merged recent-and-searched list moved or changed. Identity
 * decides whether a row is kept and animated in place, and the content check decides whether it is
 * rebound.
 */
package io.ipinfo.android.adapter

import androidx.recyclerview.widget.DiffUtil
import io.ipinfo.android.db.model.GenericIPModel

/**
 * Compares two lists of recent and searched IPs. Ids repeat across the two tables, so a row is the
 * same row only when both its id and its kind match.
 */
class GenericIPDiffUtil(
    private val oldList: List<GenericIPModel>,
    private val newList: List<GenericIPModel>,
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // For example, recent id 5 and searched id 5 are two different rows, so one is removed and
        // the other inserted.
        return old.id == new.id && old.isSearchedIP == new.isSearchedIP
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Only these five fields are compared, so a change in any other field does not rebind a
        // row that is already shown.
        return old.ip == new.ip && old.org == new.org && old.dateTimeMillis == new.dateTimeMillis &&
            old.isWifi == new.isWifi && old.isVPN == new.isVPN
    }
}
