/*
 * Builds NavDirections for the to_IPDetailFragment action, packing its two arguments into a
 * Bundle. Callers get instances only through the companion factory.
 */
package io.ipinfo.android.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import io.ipinfo.android.R

class IPCategoryPagerFragmentDirections private constructor() {

    private data class ToIPDetailFragment(
        val isShowingSearchIp: Boolean = false,
        val primaryKey: Long = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.to_IPDetailFragment

        /**
         * A new Bundle is built on each read. Its keys must match the argument names the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putBoolean("isShowingSearchIp", this@ToIPDetailFragment.isShowingSearchIp)
                    putLong("primaryKey", this@ToIPDetailFragment.primaryKey)
                }
            }
    }

    companion object {
        /**
         * For example, toIPDetailFragment(true, 42) gives isShowingSearchIp=true and
         * primaryKey=42. With no arguments, the defaults false and -1 are used.
         */
        fun toIPDetailFragment(
            isShowingSearchIp: Boolean = false,
            primaryKey: Long = -1
        ): NavDirections = ToIPDetailFragment(isShowingSearchIp, primaryKey)
    }
}
