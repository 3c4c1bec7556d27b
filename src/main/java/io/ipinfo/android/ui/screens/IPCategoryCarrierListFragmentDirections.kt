/*
 * Builds the navigation action to the IP detail screen. The search flag and primary key are packed
 * into a Bundle under fixed keys that the destination reads by name.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class IPCategoryCarrierListFragmentDirections private constructor() {
  private data class ToIPDetailFragment(
    public val isShowingSearchIp: Boolean = false,
    public val primaryKey: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.to_IPDetailFragment

    /**
     * A fresh Bundle is built on each read of arguments.
     */
    public override val arguments: Bundle
      get() {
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
