/*
 * Exercises the search screen: opening it from the home toolbar, submitting queries through its
 * SearchView, and reading the outcome from dialogs, detail fields or the navigation back stack.
 * Error cases go through errorTitle, which waits for an ErrorDialog, reads its title and dismisses
 * it, so the next query starts with no dialog open. Past searches saved with saveSearch appear in
 * the screen's list, and tapping one opens the detail screen for that key.
 */
package io.ipinfo.android.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import io.ipinfo.android.R
import io.ipinfo.android.dialog.ErrorDialog
import io.ipinfo.android.dialog.LoadingDialog
import io.ipinfo.android.ui.screens.SearchFragment
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.navController
import io.ipinfo.testing.onScreen
import io.ipinfo.testing.saveSearch
import io.ipinfo.testing.ApiServerRule
import io.ipinfo.testing.visible
import io.ipinfo.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val api = ApiServerRule()
    private val server get() = api.server

    private fun openSearch(): HomeActivity {
        val activity = launchHome()
        activity.findViewById<View>(R.id.iv_search).performClick()
        waitFor { activity.visible(R.id.field_search) }
        return activity
    }

    /**
     * Passing true submits the query at once, as pressing the search key would.
     */
    private fun HomeActivity.search(query: String) =
        findViewById<SearchView>(R.id.field_search).setQuery(query, true)

    private fun errorTitle(): String {
        waitFor { ShadowDialog.getLatestDialog() is ErrorDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(R.id.tv_title).text.toString().also {
            dialog.findViewById<View>(R.id.btn_okay).performClick()
            // The dialog must close on okay, otherwise the next errorTitle call could read a stale
            // dialog.
            assertTrue(!dialog.isShowing)
        }
    }

    @Test
    fun aSubmittedIpIsLookedUpSavedAndShown() {
        val activity = openSearch()
        activity.search("8.8.8.8")
        // A loading dialog appears while the lookup runs, before the detail fields are filled.
        waitFor { ShadowDialog.getShownDialogs().any { it is LoadingDialog } }
        waitFor { activity.onScreen<TextView>(R.id.tv_asn)?.text?.toString() == "AS15169 Google LLC" }
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("isShowingSearchIp"))
    }

    @Test
    fun anEmptyQueryDoesNothing() {
        val activity = openSearch()
        activity.search("")
        // No lookup starts for an empty query, so no dialog has been shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(R.id.searchFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun errorsShowTheirTitles() {
        val activity = openSearch()
        activity.search("192.168.1.1")
        assertEquals("Bogon IP address", errorTitle())
        // Each title comes from a new dialog, since errorTitle dismissed the previous one.
        activity.search("999.1.1.1")
        assertEquals("IP address appears invalid", errorTitle())
        // Stopping the API server makes the next lookup fail, and that failure gets a different
        // title from the no-connection case checked below.
        server.stop()
        activity.search("8.8.8.8")
        assertEquals("Error", errorTitle())
        // getTitleFromMessage is private, so it is reached by reflection on a fresh
        // SearchFragment. It maps an error message to a pair whose first element is the title,
        // checked here for a host-resolution failure.
        val titleOf = SearchFragment::class.java.getDeclaredMethod("getTitleFromMessage", String::class.java).apply { isAccessible = true }
        assertEquals("No Internet", (titleOf.invoke(SearchFragment(), "Unable to resolve host \"ipinfo.io\"") as Pair<*, *>).first)
    }

    @Test
    fun pastSearchesAreListedAndARowOpensItsDetail() {
        val key = saveSearch("1.1.1.1", "AS13335 Cloudflare, Inc.")
        val activity = openSearch()
        val list = activity.findViewById<RecyclerView>(R.id.rv_general)
        // The list fills asynchronously, so the test waits for the single saved row.
        waitFor { list.childCount == 1 }
        assertEquals("1.1.1.1", list.getChildAt(0).findViewById<TextView>(R.id.tv_ip).text.toString())
        list.getChildAt(0).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.IPDetailFragment }
        // The row opens the detail screen with the saved record's key as primaryKey.
        assertEquals(key, activity.navController.currentBackStackEntry!!.arguments!!.getLong("primaryKey"))
    }

    @Test
    fun theBackArrowReturns() {
        val activity = openSearch()
        activity.findViewById<View>(R.id.iv_left).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.dashBoardFragment }
    }
}
