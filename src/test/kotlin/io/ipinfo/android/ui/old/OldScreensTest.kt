/*
 * Covers the older screens and components: the history list and its detail dialog, the history
 * links and clear menu, the documentation WebView, the network test activity, the recent tabs, the
 * standalone map fragment and the home screen widget. Activities are built with Robolectric
 * activity controllers. Network changes are delivered by calling the registered callbacks of the
 * shadow connectivity manager by hand, and the widget is driven through the shadow
 * AppWidgetManager. Private members are reached by reflection where a screen offers no other way
 * to load rows or reach a method.
 */
package io.ipinfo.android.ui.old

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import io.ipinfo.android.R
import io.ipinfo.android.ui.HomeActivity
import io.ipinfo.android.ui.custom_views.ItemIPInfoDetail
import io.ipinfo.android.ui.documentation.WebViewActivity
import io.ipinfo.android.ui.history.HistoryActivity
import io.ipinfo.android.ui.history.HistoryAdapter
import io.ipinfo.android.ui.main.IpInfoMapFragment
import io.ipinfo.android.ui.main.TestActivity
import io.ipinfo.android.ui.widget.IpInfoWidgetProvider
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.testing.connectivityManager
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.navController
import io.ipinfo.testing.saveRecent
import io.ipinfo.testing.saveSearch
import io.ipinfo.testing.ApiServerRule
import io.ipinfo.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class OldScreensTest {
    @get:Rule
    val api = ApiServerRule(describeCaller = true)

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup takes the activity through create, start and resume, so its views and menu exist when
     * a test begins.
     */
    private fun history(): HistoryActivity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()

    @Test
    fun historyListsItsRowsAndARowOpensTheDataBoundDetailDialog() {
        val activity = history()
        // historyAdapter is private, so reflection lets the test hand it rows directly.
        val adapter = HistoryActivity::class.java.getDeclaredField("historyAdapter").apply { isAccessible = true }.get(activity) as HistoryAdapter
        adapter.updateList(listOf(IPInfo("8.8.8.8", city = "Mountain View", country = "US", org = "AS15169 Google LLC", accuracy = 12.5f)))
        val list = activity.findViewById<RecyclerView>(R.id.rv_history)
        waitFor { list.childCount == 1 }
        assertEquals("8.8.8.8", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())

        list.getChildAt(0).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val details = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.ll_ip_info_details)
        // Every child of the details container is an ItemIPInfoDetail, and keying the rows by
        // heading keeps the assertions independent of row order.
        fun rows() = (0 until details.childCount).map { details.getChildAt(it) as ItemIPInfoDetail }
            .associate { it.findViewById<TextView>(R.id.tv_heading).text.toString() to it.findViewById<TextView>(R.id.tv_value).text.toString() }
        // The dialog can be showing before its values are bound, so the test waits for a filled
        // ISP row.
        waitFor { rows()["ISP"]?.isNotEmpty() == true }
        val rows = rows()
        assertEquals("AS15169 Google LLC", rows["ISP"])
        // The country code US is shown as the escaped flag string followed by the country name.
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8 United States", rows["Country"])
        // The float accuracy 12.5f is shown as the text 12.5.
        assertEquals("12.5", rows["Accuracy (meters)"])

        // Building the view from an attribute set checks that a heading and value given as XML
        // attributes produce the same labels as the data-bound rows above, here for country code
        // US.
        val inXml = ItemIPInfoDetail(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ipInfoHeading, "country").addAttribute(R.attr.ipInfoValue, "US").build())
        assertEquals(listOf("Country", "\uD83C\uDDFA\uD83C\uDDF8 United States"), listOf(R.id.tv_heading, R.id.tv_value)
            .map { inXml.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun historyLinksAndTheDeleteItem() {
        val activity = history()
        activity.findViewById<View>(R.id.tv_link_documentation).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.tv_link_rate_store).performClick()
        // The store link opens a market URI for the app's own package.
        assertEquals("market://details?id=io.ipinfo.android", shadowOf(activity).nextStartedActivity.dataString)
        // The delete menu item opens an AlertDialog, and the test checks only that it shows and
        // what its title is.
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Clear Entries", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun webViewLoadsItsPageAndBackStepsThroughItsHistory() {
        val controller = Robolectric.buildActivity(WebViewActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("Developer documentation", activity.supportActionBar!!.title.toString())
        val web = activity.findViewById<WebView>(R.id.webview)
        assertEquals("https://developer-docs.example/developers", shadowOf(web).lastLoadedUrl)
        // Two entries are pushed so that the WebView has a page to go back to.
        shadowOf(web).pushEntryToHistory("https://developer-docs.example/developers")
        shadowOf(web).pushEntryToHistory("https://developer-docs.example/developers/api")
        // The first back press steps the WebView back once instead of closing the activity.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null)
        assertEquals(1, shadowOf(web).goBackInvocations)
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null)
        // Once the WebView has gone back, the next back press closes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun testActivityShowsEachNetworkAndThePermissionAnswer() {
        val controller = Robolectric.buildActivity(TestActivity::class.java).setup()
        val activity = controller.get()
        val network = ShadowNetwork.newInstance(7)
        // Capabilities are set before onAvailable is called, so the activity finds a wifi network
        // when it is notified.
        shadowOf(connectivityManager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // Every callback the activity registered is called directly with the new network.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(network) }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // Only the first line of the wifi text is compared.
        assertEquals(listOf("Wi-Fi = Unprivileged", "Cellular = ON", "VPN = ON"),
            listOf(text(R.id.tv_wifi).lines().first(), text(R.id.tv_cellular), text(R.id.tv_vpn)))

        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // The grant is delivered by calling onRequestPermissionsResult with the activity's own
        // request code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("Location = Allowed", text(R.id.tv_loc_permission))
        controller.destroy()
        // Destroying the activity must unregister every network callback it added.
        assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())
    }

    @Test
    fun recentFragmentTabsListTheirRowsAndTheirRowsOpenTheDetailAndSearchScreens() {
        val recentKey = saveRecent("10.0.0.1", isWifi = true)
        val key = saveSearch("8.8.8.8", "AS15169 Google LLC")
        val activity = launchHome()
        activity.navController.navigate(R.id.recentFragment)
        val pager = { activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager) }
        // The your-IPs list is expected to hold two children for the one saved recent record, so
        // the row is picked by its IP text rather than by position.
        waitFor { pager() != null && activity.findViewById<RecyclerView>(R.id.rv_your_ips)?.childCount == 2 }
        val yourIps = activity.findViewById<RecyclerView>(R.id.rv_your_ips)
        (0 until 2).map { yourIps.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_ip).text.toString() == "10.0.0.1" }.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.IPDetailFragment }
        assertEquals(recentKey, activity.navController.currentBackStackEntry!!.arguments!!.getLong("primaryKey"))
        // After popping back, the test waits for the tab layout to exist again before reading it.
        activity.navController.popBackStack()
        waitFor { activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout) != null }

        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Your IPs", "Searches"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Selecting the second tab shows the saved searches in rv_ip.
        tabs.getTabAt(1)!!.select()
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_ip)?.childCount == 1 }
        val row = activity.findViewById<RecyclerView>(R.id.rv_ip).getChildAt(0)
        assertEquals("8.8.8.8", row.findViewById<TextView>(R.id.tv_ip).text.toString())
        // A search row opens the search screen, not the detail screen, and passes the saved key as
        // primaryKey.
        row.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.searchFragment }
        assertEquals(key, activity.navController.currentBackStackEntry!!.arguments!!.getLong("primaryKey"))
    }

    @Test
    fun ipInfoMapFragmentShowsItsMarker() {
        val activity = launchHome()
        val fragment = IpInfoMapFragment()
        // commitNow attaches the fragment at once, so its map can be requested straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "IpInfoMapFragment").commitNow()
        var map: com.google.android.gms.maps.GoogleMap? = null
        fragment.getMapAsync { map = it }
        waitFor { map != null }
        // navigateToLocation places exactly one marker and moves the camera to the given point.
        fragment.navigateToLocation(LatLng(52.374, 4.8897))
        assertEquals(LatLng(52.374, 4.8897), map!!.markers.single().position)
        assertEquals(LatLng(52.374, 4.8897), map!!.cameraPosition.target)
        // Zoom controls and rotate gestures are both turned off on this map.
        assertEquals(listOf(false, false), listOf(map!!.uiSettings.isZoomControlsEnabled, map!!.uiSettings.isRotateGesturesEnabled))
    }

    @Test
    fun oldWidgetShowsLoadingThenTheIpAndOrganisationAndATapOpensTheApp() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Each update replaces the widget's views, as a home screen does.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        val id = widgets.createWidget(IpInfoWidgetProvider::class.java, R.layout.widget_view)
        fun text(viewId: Int) = widgets.getViewFor(id).findViewById<TextView>(viewId)
        // The first render shows the loading text before the lookup result arrives.
        assertEquals("Loading…", text(R.id.ip_field).text.toString())
        waitFor { text(R.id.ip_field).text.toString() == "127.0.0.1" }
        assertEquals("Example Networks B.V.", text(R.id.public_ip_name).text.toString())
        widgets.getViewFor(id).findViewById<View>(R.id.ip_plate).performClick()
        // Tapping the IP plate starts HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // No log message may contain a token query parameter from the widget's lookup.
        assertTrue(ShadowLog.getLogs().none { "token=" in it.msg })
    }
}
