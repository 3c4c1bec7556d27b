/*
 * Supplies the two ViewPager2 pages. Each page gets the same limitListSize, which is 0 unless the
 * caller passes one.
 */
package io.ipinfo.android.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.ipinfo.android.ui.screens.SearchIpListFragment
import io.ipinfo.android.ui.screens.YourIpListFragment

// adapter for ViewPager2
class IpPagerAdapter(fragment: Fragment, private val limitListSize: Int = 0): FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the Your IP tab. Position 1, and any other position, builds the search
        // tab.
        return if (position == 0) YourIpListFragment.newInstance(limitListSize)
        else SearchIpListFragment.newInstance(limitListSize)
    }

    override fun getItemCount(): Int {
        return 2 // for two tabs - Your IP and Search by IP
    }
}
