/*
 * Packs the arguments for the move from the VPN list screen to the IP detail screen. A `Bundle` is
 * built on demand under fixed key names, tied to the `to_IPDetailFragment` action.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class IPCategoryVPNListFragmentDirections private constructor() {
  private data class ToIPDetailFragment(
    val isShowingSearchIp: Boolean = false,
    val primaryKey: Long = -1L,
  ) : NavDirections {
    override val actionId: Int = R.id.to_IPDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isShowingSearchIp", this.isShowingSearchIp)
        result.putLong("primaryKey", this.primaryKey)
        return result
      }
  }

  companion object {
    /**
     * Omitted arguments default to false and -1L.
     */
    public fun toIPDetailFragment(isShowingSearchIp: Boolean = false, primaryKey: Long = -1L):
        NavDirections = ToIPDetailFragment(isShowingSearchIp, primaryKey)
  }
}
