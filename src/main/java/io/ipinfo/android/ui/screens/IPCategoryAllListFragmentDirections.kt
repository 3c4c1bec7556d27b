/*
 * Builds the navigation action to the IP detail screen and packs a search flag and a primary key
 * into a Bundle under fixed keys.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class IPCategoryAllListFragmentDirections private constructor() {
  /**
   * When a caller omits the arguments, the defaults are false and -1L.
   */
  private data class ToIPDetailFragment(
    val isShowingSearchIp: Boolean = false,
    val primaryKey: Long = -1L,
  ) : NavDirections {
    override val actionId: Int = R.id.to_IPDetailFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putBoolean("isShowingSearchIp", this.isShowingSearchIp)
        result.putLong("primaryKey", this.primaryKey)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the action, because the class constructor and the data class
     * are both private.
     */
    public fun toIPDetailFragment(isShowingSearchIp: Boolean = false, primaryKey: Long = -1L):
        NavDirections = ToIPDetailFragment(isShowingSearchIp, primaryKey)
  }
}
