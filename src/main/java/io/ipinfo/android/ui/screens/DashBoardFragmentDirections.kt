/*
 * Builds the navigation directions for actions leaving the dashboard screen. Two actions carry no
 * arguments. The other two wrap their values in private NavDirections classes, whose arguments
 * getter builds a fresh Bundle on each read, keyed by the argument names.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class DashBoardFragmentDirections private constructor() {
  private data class ToIPDetailFragment(
    val isShowingSearchIp: Boolean = false,
    val primaryKey: Long = -1L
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

  private data class ToIPCategoryPagerFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_IPCategoryPagerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun toAllNetworksFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_allNetworksFragment)

    fun toSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_searchFragment)

    /**
     * The defaults false and -1 are also written into the Bundle, so the destination always
     * receives both keys.
     */
    fun toIPDetailFragment(isShowingSearchIp: Boolean = false, primaryKey: Long = -1): NavDirections
        = ToIPDetailFragment(isShowingSearchIp, primaryKey)

    fun toIPCategoryPagerFragment(title: String): NavDirections = ToIPCategoryPagerFragment(title)
  }
}
