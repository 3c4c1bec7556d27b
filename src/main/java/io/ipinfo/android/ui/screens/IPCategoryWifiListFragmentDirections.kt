/*
 * Builds the navigation action from the Wi-Fi list to the IP detail screen and packs its two
 * arguments into a Bundle. Both constructors are private, so the companion factory is the only way
 * to create it.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class IPCategoryWifiListFragmentDirections private constructor() {
    private data class ToIPDetailFragment(
        val isShowingSearchIp: Boolean = false,
        val primaryKey: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.to_IPDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination reads its arguments by these key strings, so they must match the
                // names it expects.
                result.putBoolean("isShowingSearchIp", this.isShowingSearchIp)
                result.putLong("primaryKey", this.primaryKey)
                return result
            }
    }

    companion object {
        fun toIPDetailFragment(
            isShowingSearchIp: Boolean = false,
            primaryKey: Long = -1
        ): NavDirections = ToIPDetailFragment(isShowingSearchIp, primaryKey)
    }
}
