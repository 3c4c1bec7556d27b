/*
 * Builds the navigation action to the detail screen. The companion function wraps both values in a
 * private data class, which packs them into a Bundle.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

public class IPCategorySearchListFragmentDirections private constructor() {
  private data class ToIPDetailFragment(
    public val isShowingSearchIp: Boolean = false,
    public val primaryKey: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.to_IPDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. Omitted arguments use the defaults false and -1.
        val result = Bundle()
        result.putBoolean("isShowingSearchIp", this.isShowingSearchIp)
        result.putLong("primaryKey", this.primaryKey)
        return result
      }
  }

  public companion object {
    public fun toIPDetailFragment(isShowingSearchIp: Boolean = false, primaryKey: Long = -1L):
        NavDirections = ToIPDetailFragment(isShowingSearchIp, primaryKey)
  }
}
