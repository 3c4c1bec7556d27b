/*
 * Builds the navigation action from the IP list to the search screen, packing its three values
 * into a Bundle under fixed string keys.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

/**
 * The private constructor leaves the companion factory as the only way to get a direction.
 */
class SearchIpListFragmentDirections private constructor() {
  private data class ToSearchFragment(
    val isSearchMode: Boolean,
    val isShowingRecentIp: Boolean = false,
    val primaryKey: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.to_searchFragment

    /**
     * A new Bundle is built on every read, so callers cannot change the stored values through it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSearchMode", this.isSearchMode)
        result.putBoolean("isShowingRecentIp", this.isShowingRecentIp)
        // Holds -1 unless the caller passes a key.
        result.putLong("primaryKey", this.primaryKey)
        return result
      }
  }

  companion object {
    public fun toSearchFragment(
      isSearchMode: Boolean,
      isShowingRecentIp: Boolean = false,
      primaryKey: Long = -1
    ): NavDirections = ToSearchFragment(isSearchMode, isShowingRecentIp, primaryKey)
  }
}
