/*
 * Builds the navigation action that opens the search screen, packing its three arguments into a
 * Bundle under the keys SearchFragmentArgs reads back. Callers reach it only through
 * toSearchFragment, since both constructors are private.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class RecentFragmentDirections private constructor() {
  private data class ToSearchFragment(
    val isSearchMode: Boolean,
    val isShowingRecentIp: Boolean = false,
    val primaryKey: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.to_searchFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing it leaves this object untouched.
        val result = Bundle()
        result.putBoolean("isSearchMode", this.isSearchMode)
        result.putBoolean("isShowingRecentIp", this.isShowingRecentIp)
        result.putLong("primaryKey", this.primaryKey)
        return result
      }
  }

  companion object {
    /**
     * The defaults false and -1L match the fallbacks that SearchFragmentArgs applies to absent
     * keys.
     */
    fun toSearchFragment(
      isSearchMode: Boolean,
      isShowingRecentIp: Boolean = false,
      primaryKey: Long = -1L
    ): NavDirections = ToSearchFragment(isSearchMode, isShowingRecentIp, primaryKey)
  }
}
