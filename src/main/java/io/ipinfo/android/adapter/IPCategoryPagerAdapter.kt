/*
 * Backs a ViewPager2 with five IP list pages and creates a fresh fragment for each position: all,
 * carrier, wifi, searched, then VPN.
 */
package io.ipinfo.android.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.ipinfo.android.ui.screens.IPCategoryAllListFragment
import io.ipinfo.android.ui.screens.IPCategoryCarrierListFragment
import io.ipinfo.android.ui.screens.IPCategorySearchListFragment
import io.ipinfo.android.ui.screens.IPCategoryVPNListFragment
import io.ipinfo.android.ui.screens.IPCategoryWifiListFragment

class IPCategoryPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                IPCategoryAllListFragment()
            }
            1 -> {
                IPCategoryCarrierListFragment()
            }
            2 -> {
                IPCategoryWifiListFragment()
            }
            3 -> {
                IPCategorySearchListFragment()
            }
            4 -> {
                IPCategoryVPNListFragment()
            }
            else -> {
                // ViewPager2 asks only for positions below getItemCount, so this fallback to the
                // all-IPs page is reached only if the count and the branches disagree.
                IPCategoryAllListFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        // Must stay equal to the number of numbered when branches above.
        return 5
    }
}
