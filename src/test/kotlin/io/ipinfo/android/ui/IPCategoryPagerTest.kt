/*
 * Checks the category pager opened from the dashboard with the title "Recent IPs". Rows are saved
 * through test helpers. Each page's rows, or its empty-state text, are read from the ViewPager2
 * children. The tests expect radio buttons and swipes to stay in step, and a row to open its
 * detail.
 */
package io.ipinfo.android.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.ipinfo.android.R
import io.ipinfo.android.ui.screens.DashBoardFragmentDirections
import io.ipinfo.testing.ApiServerRule
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.navController
import io.ipinfo.testing.saveRecent
import io.ipinfo.testing.saveSearch
import io.ipinfo.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IPCategoryPagerTest {
    @get:Rule
    val api = ApiServerRule()

    private fun openPager(): HomeActivity {
        val activity = launchHome()
        // Navigates straight to the pager with its title argument, so no dashboard button is
        // needed.
        activity.navController.navigate(DashBoardFragmentDirections.toIPCategoryPagerFragment("Recent IPs"))
        waitFor { activity.findViewById<View>(R.id.vp_ip_category_list) != null }
        return activity
    }

    /** The texts of the rows, or the empty text, on the page shown now. */
    private fun HomeActivity.page(): List<String> {
        val pager = findViewById<ViewPager2>(R.id.vp_ip_category_list)
        var rows = emptyList<String>()
        waitFor {
            // The first child of ViewPager2 is its internal RecyclerView. The page view is found
            // there at currentItem, and it is null until that page is laid out.
            val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)
            val list = page?.findViewById<RecyclerView>(R.id.rv_general)
            val empty = page?.findViewById<TextView>(R.id.tv_empty_state)
            // Returns visible row IPs, or else visible empty-state text, or else an empty list. An
            // empty list keeps the wait going.
            rows = when {
                list?.visibility == View.VISIBLE && list.childCount > 0 ->
                    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_ip).text.toString() }
                empty?.visibility == View.VISIBLE -> listOf(empty.text.toString())
                else -> emptyList()
            }
            rows.isNotEmpty()
        }
        return rows
    }

    @Test
    fun radioButtonsAndSwipesSelectEachPagesRows() {
        // Saves one Wi-Fi row, one carrier row and one search row.
        saveRecent("10.0.0.1", isWifi = true)
        saveRecent("10.0.0.2", isWifi = false, carrierName = "Example Mobile")
        saveSearch("8.8.8.8", "AS15169 Google LLC", time = 2)
        val activity = openPager()
        assertEquals("Recent IPs", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // The first page lists all three, with the search row first.
        assertEquals(listOf("8.8.8.8", "10.0.0.1", "10.0.0.2"), activity.page())

        activity.findViewById<RadioButton>(R.id.rb_carrier).performClick()
        assertEquals(listOf("10.0.0.2"), activity.page())
        activity.findViewById<RadioButton>(R.id.rb_wifi).performClick()
        assertEquals(listOf("10.0.0.1"), activity.page())
        activity.findViewById<RadioButton>(R.id.rb_search).performClick()
        assertEquals(listOf("8.8.8.8"), activity.page())

        // Page 4 is set without any click. The VPN radio button must follow, and that page shows
        // the empty text.
        activity.findViewById<ViewPager2>(R.id.vp_ip_category_list).currentItem = 4
        waitFor { activity.findViewById<RadioButton>(R.id.rb_vpn).isChecked }
        assertEquals(listOf("No IPs yet"), activity.page())
    }

    @Test
    fun aRowOpensItsDetail() {
        // saveRecent returns the row key that the detail screen must receive.
        val key = saveRecent("10.0.0.1", isWifi = true)
        val activity = openPager()
        activity.findViewById<RadioButton>(R.id.rb_wifi).performClick()
        // Waits until the Wi-Fi page has rows before clicking one.
        activity.page()
        val pager = activity.findViewById<ViewPager2>(R.id.vp_ip_category_list)
        (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(2)!!
            .findViewById<RecyclerView>(R.id.rv_general).getChildAt(0).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.IPDetailFragment }
        assertEquals(key, activity.navController.currentBackStackEntry!!.arguments!!.getLong("primaryKey"))
        // A row from the recent list opens its detail with isShowingSearchIp set to false.
        assertTrue(!activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("isShowingSearchIp"))
    }
}
