/*
 * Receives taps on IP list rows: the row's id and whether it came from a search.
 */
package io.ipinfo.android.adapter

interface IPClickListener {
    fun onIpClicked(primaryKey: Long, isSearchedIP: Boolean)
}
