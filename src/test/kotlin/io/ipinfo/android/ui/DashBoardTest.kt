/*
 * Exercises the dashboard in HomeActivity under Robolectric, with an API server from a rule and
 * networks connected through test helpers. The tests cover the Wi-Fi and carrier cards and their
 * refresh paths. They also cover the saved-IP counters, the recent list, the navigation buttons,
 * the overflow menu and the offline try-again snackbar. Several tests drive DataSdkViewModel or
 * the database DAO directly and wait for the screen to follow.
 */
package io.ipinfo.android.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import io.ipinfo.android.R
import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android.db.model.RecentIPModel
import io.ipinfo.android.viewmodel.DataSdkViewModel
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.testing.composeClick
import io.ipinfo.testing.composeTexts
import io.ipinfo.testing.connect
import io.ipinfo.testing.connectivityManager
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.navController
import io.ipinfo.testing.offMain
import io.ipinfo.testing.startApiServer
import io.ipinfo.testing.ApiServerRule
import io.ipinfo.testing.visible
import io.ipinfo.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashBoardTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val api = ApiServerRule(describeCaller = true)
    private val server get() = api.server

    /**
     * Connects the given transports in order, with 100, 101 and so on as the first argument. For
     * example, start(TRANSPORT_WIFI, TRANSPORT_CELLULAR) calls connect(100, WIFI) and then
     * connect(101, CELLULAR). With no arguments, no network is connected.
     */
    private fun start(vararg transports: Int): HomeActivity {
        val activity = launchHome()
        transports.forEachIndexed { index, transport -> connect(100 + index, transport) }
        return activity
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The container must be visible and its Compose texts must include the address, so a card that
     * is only visible is not enough.
     */
    private fun HomeActivity.wifiShown() = visible(R.id.container_wifi_info) &&
        "127.0.0.1" in composeTexts(findViewById(R.id.wifi_card_container))

    /** Counts the Wi-Fi results the dashboard receives from now on. */
    private fun HomeActivity.wifiResults(): () -> Int {
        var count = 0
        // observeForever also delivers the value the LiveData already holds. When a result is
        // already shown, the count starts at 1, which is why callers wait for at least 2 to see
        // one new result. The observer is never removed.
        ViewModelProvider(this)[DataSdkViewModel::class.java].wifiIPv4Result.observeForever { count++ }
        return { count }
    }

    @Test
    fun wifiCardShowsTheWifiResult() {
        val activity = start(TRANSPORT_WIFI)
        waitFor { activity.wifiShown() }
        assertTrue(composeTexts(activity.findViewById(R.id.wifi_card_container)).contains("AS64496 Example Networks B.V."))
        // With only Wi-Fi connected, the carrier card stays hidden.
        assertFalse(activity.visible(R.id.cv_carrier))

        // Clicks the Compose node with this text. The activity must then request permissions that
        // include ACCESS_FINE_LOCATION.
        composeClick(activity.findViewById(R.id.wifi_card_container), "Grant permission")
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(android.Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun carrierCardShowsTheCarrierResult() {
        val activity = start(TRANSPORT_CELLULAR)
        waitFor { activity.visible(R.id.container_cellular_info) }
        assertEquals(listOf("127.0.0.1", "AS64496 Example Networks B.V."),
            listOf(activity.text(R.id.tv_cellular_ip), activity.text(R.id.tv_cellular_asn)))
        // With only cellular connected, the Wi-Fi card stays hidden.
        assertFalse(activity.visible(R.id.cv_wifi))
    }

    @Test
    fun swipeToRefreshLooksTheNetworksUpAgain() {
        val activity = start(TRANSPORT_WIFI)
        waitFor { activity.wifiShown() }
        val results = activity.wifiResults()
        val swipe = activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // by reflection lets the test call onRefresh as a swipe would.
        val listener = swipe.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        // Refreshing is set first, so the wait below also proves the screen clears the spinner
        // when the new result arrives.
        swipe.isRefreshing = true
        listener.onRefresh()
        waitFor { results() >= 2 && !swipe.isRefreshing }
    }

    @Test
    fun tappingTheCardRefreshes() {
        val activity = start(TRANSPORT_WIFI)
        waitFor { activity.wifiShown() }
        val results = activity.wifiResults()
        // Without a text argument the click goes to the card itself, which must start a new
        // lookup.
        composeClick(activity.findViewById(R.id.wifi_card_container))
        waitFor { results() >= 2 }
    }

    @Test
    fun countersFollowWhatIsSaved() {
        val activity = start(TRANSPORT_WIFI)
        waitFor { activity.text(R.id.tv_wifi_count) == "1" }
        // The expected order is: unique IPs, unique ASNs, Wi-Fi ASNs, then the carrier and search
        // counts and their ASNs. One Wi-Fi result gives ones only in the first three.
        assertEquals(listOf("1 unique IPs", "1 unique ASNs", "1", "0", "0", "0", "0"), listOf(R.id.tv_unique_ip_count,
            R.id.tv_unique_asn_count, R.id.tv_asn_wifi_count, R.id.tv_carrier_count, R.id.tv_asn_carrier_count,
            R.id.tv_search_count, R.id.tv_asn_search_count).map { activity.text(it) })
    }

    @Test
    fun recentListShowsFiveRowsAndARowOpensItsDetail() {
        val dao = AppDatabase.getDatabase(app).recentIPDao()
        // Inserts seven Wi-Fi rows, prefix.1 to prefix.7, with dateTimeMillis 1 to 7 and org AS1
        // to AS7.
        fun save(prefix: String) = offMain {
            (1..7).forEach { dao.insert(RecentIPModel(true, null, ip = "$prefix.$it", city = null, region = null, country = "NL",
                timezone = null, org = "AS$it", readme = null, postal = null, loc = null, accuracy = null, ssid = null,
                bssid = null, dateTimeMillis = it.toLong())) }
        }
        save("10.0.0")
        val activity = start()
        val list = activity.findViewById<RecyclerView>(R.id.rv_your_ips)
        // Seven rows are saved, but the recent list must hold only five.
        waitFor { list.adapter?.itemCount == 5 && list.childCount > 0 }

        // A list of the same size with other entries replaces the rows.
        offMain { dao.deleteAll() }
        save("10.0.1")
        // This local broadcast tells the dashboard to reload its list.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("io.ipinfo.android.ip_list_update"))
        waitFor { list.getChildAt(0)?.findViewById<TextView>(R.id.tv_ip)?.text.toString() == "10.0.1.7" }
        list.getChildAt(0).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.IPDetailFragment }
        // The detail screen receives the database id of the row that was clicked, under
        // "primaryKey".
        assertEquals(offMain { dao.get("10.0.1.7") }.single().id, activity.navController.currentBackStackEntry!!.arguments!!.getLong("primaryKey"))
    }

    @Test
    fun viewAllOpensThePagerTitledByItsCaller() {
        val activity = start()
        activity.findViewById<View>(R.id.btn_view_all).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.IPCategoryPagerFragment }
        // The first view-all button passes the title "Recent IPs", and the second passes "Stats".
        assertEquals("Recent IPs", activity.navController.currentBackStackEntry!!.arguments!!.getString("title"))
        activity.navController.popBackStack()
        waitFor { activity.visible(R.id.btn_view_all_2) }
        activity.findViewById<View>(R.id.btn_view_all_2).performClick()
        waitFor { activity.navController.currentBackStackEntry?.arguments?.getString("title") == "Stats" }
    }

    @Test
    fun tryAgainLooksUpAgainOnlineAndShowsASnackbarOffline() {
        val activity = start(TRANSPORT_WIFI)
        waitFor { activity.wifiShown() }
        // The port is kept so the restarted server answers at the same URL.
        val port = java.net.URL(server.url()).port
        server.stop()
        // With the server down, tapping the card must end in the lost-network layout.
        composeClick(activity.findViewById(R.id.wifi_card_container))
        waitFor { activity.visible(R.id.container_wifi_lost) }
        api.server = startApiServer(describeCaller = true, port = port)

        // Gives the active network internet, validated and not-suspended capabilities, so the
        // try-again button treats the device as online.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED).forEach { capability -> shadowOf(it).addCapability(capability) }
        })
        activity.findViewById<View>(R.id.btn_try_again_wifi).performClick()
        // The loading layout must appear at once on the click, before the lookup finishes.
        assertTrue(activity.visible(R.id.container_wifi_loading))
        waitFor { activity.wifiShown() }

        // Removes every network, then puts the card back into the lost layout by hand so the
        // button can be clicked while offline.
        shadowOf(connectivityManager).clearAllNetworks()
        activity.findViewById<View>(R.id.container_wifi_loading).visibility = View.GONE
        activity.findViewById<View>(R.id.container_wifi_lost).visibility = View.VISIBLE
        activity.findViewById<View>(R.id.btn_try_again_wifi).performClick()
        // The snackbar text is found by walking the whole window, and the card must stay in the
        // lost layout.
        waitFor { findText(activity.window.decorView, activity.getString(R.string.error_no_network_desc)) }
        assertTrue(activity.visible(R.id.container_wifi_lost))
    }

    /**
     * Depth-first search of the view tree. It returns true at the first TextView whose text equals
     * the given string exactly.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun showAllNetworksAndTheSearchIconOpenTheirScreens() {
        val activity = start()
        activity.findViewById<View>(R.id.btn_wifi_show_all_networks).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.activeNetworkListFragment }
        activity.navController.popBackStack()
        waitFor { activity.visible(R.id.iv_search) }
        activity.findViewById<View>(R.id.iv_search).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.searchFragment }
    }

    @Test
    fun overflowMenuItemsDoTheirJobs() {
        val activity = start(TRANSPORT_WIFI)
        waitFor { activity.wifiShown() }
        // Opens the overflow menu and clicks one item from the popup that was shown last. It then
        // idles the main looper so the action runs before the checks.
        fun menu(id: Int) {
            activity.findViewById<View>(R.id.iv_hamburger).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val results = activity.wifiResults()
        menu(R.id.menu_refresh)
        // A refresh must deliver a new result and still show the address.
        waitFor { results() >= 2 && activity.wifiShown() }
        menu(R.id.menu_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        menu(R.id.menu_copy)
        // Copying puts the current Wi-Fi address into a shareable ipinfo.io link.
        assertEquals("My WiFi IP is https://ipinfo.io/127.0.0.1", clipboard.primaryClip!!.getItemAt(0).text)
        // Waits until the app set id is stored, because the device-id item copies "app-" followed
        // by that stored id.
        waitFor { app.getSharedPreferences("app_set_id", 0).contains("id") }
        menu(R.id.menu_device_id)
        assertEquals("app-" + app.getSharedPreferences("app_set_id", 0).getString("id", null), clipboard.primaryClip!!.getItemAt(0).text)
        menu(R.id.menu_documentation)
        // The documentation item opens the developers page.
        assertEquals("https://ipinfo.io/developers", shadowOf(activity).nextStartedActivity.dataString)
        menu(R.id.menu_recent_ips)
        waitFor { activity.navController.currentBackStackEntry?.arguments?.getString("title") == "Recent IPs" }
    }

    @Test
    fun copyWithAFailedWifiLookupSaysTheInfoIsMissing() {
        val activity = start()
        // Drives the view model directly. Wi-Fi becomes primary, its lookup fails, and carrier
        // data still arrives.
        ViewModelProvider(activity)[DataSdkViewModel::class.java].apply {
            onWifiBecomePrimaryNetwork()
            onWifiNetworkError("timeout")
            onCellularNetworkResponse(IPInfo("10.0.0.5", country = "NL", org = "AS64496 Example"))
        }
        waitFor { activity.visible(R.id.container_wifi_lost) }
        activity.findViewById<View>(R.id.iv_hamburger).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.menu_copy).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // With Wi-Fi primary and its lookup failed, copy shows this toast instead of copying the
        // carrier result.
        assertEquals("IP info is not available", ShadowToast.getTextOfLatestToast())
        // The carrier result is saved and counted too; waiting for it keeps that work inside this test.
        waitFor { activity.text(R.id.tv_carrier_count) == "1" }
    }
}
