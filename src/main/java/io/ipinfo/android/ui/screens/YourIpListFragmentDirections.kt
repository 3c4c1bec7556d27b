package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

/**
 * Directions used to navigate from the IP list screen to the IP detail screen
 */
class YourIpListFragmentDirections private constructor() {
    private data class ToIPDetailFragment(
        val isShowingSearchIp: Boolean = false,
        val primaryKey: Long = -1L,
    ) : NavDirections {

        override val actionId = R.id.to_IPDetailFragment

        /**
         * A new Bundle is built on every read, so callers never share one instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys must match the argument names the destination reads back from this Bundle.
                result.putBoolean("isShowingSearchIp", this.isShowingSearchIp)
                result.putLong("primaryKey", this.primaryKey)
                return result
            }
    }

    companion object {
        /**
         * Directions used to navigate from the IP list screen to the IP detail screen
         *
         * @param isShowingSearchIp Whether details are shown for a searched IP
         * @param primaryKey The primary key of the IP passed to the detail screen.
         * Defaults to -1.
         */
        fun toIPDetailFragment(
            isShowingSearchIp: Boolean = false,
            primaryKey: Long = -1L,
        ): NavDirections =
            ToIPDetailFragment(
                isShowingSearchIp = isShowingSearchIp,
                primaryKey = primaryKey
            )
    }
}
