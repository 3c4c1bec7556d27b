/*
 * Builds the navigation action from the search screen to the IP detail screen and packs its two
 * arguments into a Bundle.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle

import androidx.navigation.NavDirections

import io.ipinfo.android.R

class SearchFragmentDirections private constructor() {
  private data class ToIPDetailFragment(
    val isShowingSearchIp: Boolean = false,
    val primaryKey: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.to_IPDetailFragment

    /**
     * Builds a new Bundle on each read, with the flag under isShowingSearchIp and the key under
     * primaryKey; the key is -1 when none is given.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isShowingSearchIp", this.isShowingSearchIp)
        result.putLong("primaryKey", this.primaryKey)
        return result
      }
  }

  companion object {
    fun toIPDetailFragment(isShowingSearchIp: Boolean = false, primaryKey: Long = -1):
        NavDirections = ToIPDetailFragment(isShowingSearchIp, primaryKey)
  }
}
