/*
 * Drives the IP detail screen and the map screens of HomeActivity under Robolectric. Each test
 * opens a record saved beforehand by saveRecent or saveSearch through openDetail, which waits
 * until the detail fragment shows an IP. Views are then read through small HomeActivity extensions
 * that look them up on the current screen. Copy actions are checked on the system clipboard, popup
 * items on the latest popup window, and map state through the GoogleMap that map() hands back.
 */
package io.ipinfo.android.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.ipinfo.android.R
import io.ipinfo.android.ui.screens.DashBoardFragmentDirections
import io.ipinfo.android.ui.screens.IPDetailFragment
import io.ipinfo.android.ui.screens.MapFragment
import io.ipinfo.testing.ApiServerRule
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.navController
import io.ipinfo.testing.saveRecent
import io.ipinfo.testing.saveSearch
import io.ipinfo.testing.find
import io.ipinfo.testing.onScreen
import io.ipinfo.testing.screen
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IPDetailAndMapTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Copy actions write here, and tests read the first item of the primary clip, which each new
     * copy replaces.
     */
    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @get:Rule
    val api = ApiServerRule()

    private fun openDetail(isSearch: Boolean, key: Long): HomeActivity {
        val activity = launchHome()
        // The flag tells the detail screen whether the key belongs to a searched record or a
        // recent one, and the tests pair it with saveSearch or saveRecent to match.
        activity.navController.navigate(DashBoardFragmentDirections.toIPDetailFragment(isSearch, key))
        // Waiting for a non-empty tv_ip, not just for the fragment, makes sure the record has been
        // loaded and bound before any test reads the other fields.
        waitFor { activity.screen is IPDetailFragment && activity.text(R.id.tv_ip).isNotEmpty() }
        return activity
    }

    /**
     * Throws when the view is not on the current screen, so a missing view fails the test at the
     * lookup.
     */
    private fun HomeActivity.v(id: Int): View = onScreen<View>(id)!!

    /**
     * Gives an empty string when the view is missing or has no text, so comparisons never need a
     * null check.
     */
    private fun HomeActivity.text(id: Int) = onScreen<TextView>(id)?.text?.toString().orEmpty()

    private fun HomeActivity.shown(id: Int) = onScreen<View>(id)?.isShown == true

    private fun HomeActivity.map(): GoogleMap {
        var map: GoogleMap? = null
        // The map fragment has a view only once it has been created, so the request for the map
        // waits for that first.
        waitFor { find<SupportMapFragment>(screen)?.view != null }
        find<SupportMapFragment>(screen)!!.getMapAsync { map = it }
        // getMapAsync hands the map over through its callback instead of returning it, so the
        // method waits until the callback has stored it.
        waitFor { map != null }
        return map!!
    }

    @Test
    fun aWifiRecordShowsItsFieldsAndWifiGroup() {
        val activity = openDetail(false, saveRecent("127.0.0.1", isWifi = true, ssid = "HomeNet"))
        // A wifi record shows its IP, its ASN, the escaped flag string, the location with a line
        // break before the country, and its SSID.
        assertEquals(listOf("127.0.0.1", "AS64496 Example", "\uD83C\uDDF3\uD83C\uDDF1", "Amsterdam, North Holland, 1012,\nNetherlands", "HomeNet"),
            listOf(R.id.tv_ip, R.id.tv_asn, R.id.tv_flag, R.id.tv_location, R.id.tv_ssid).map { activity.text(it) })
        assertTrue(activity.shown(R.id.label_wifi) && !activity.shown(R.id.label_carrier))
    }

    @Test
    fun aCarrierRecordShowsItsCarrierGroup() {
        val activity = openDetail(false, saveRecent("127.0.0.2", isWifi = false, carrierName = "Example Mobile"))
        assertEquals("Example Mobile", activity.text(R.id.tv_carrier_name))
        assertTrue(activity.shown(R.id.label_carrier) && !activity.shown(R.id.label_wifi))
    }

    @Test
    fun aSearchedRecordShowsNeitherGroup() {
        val activity = openDetail(true, saveSearch("8.8.8.8", "AS15169 Google LLC"))
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", activity.text(R.id.tv_flag))
        assertFalse(activity.shown(R.id.label_carrier) || activity.shown(R.id.label_wifi))
    }

    @Test
    fun longPressesCopyTheirFields() {
        val activity = openDetail(false, saveRecent("127.0.0.1", isWifi = true, ssid = "HomeNet"))
        fun copied(id: Int): String {
            activity.v(id).performLongClick()
            return clipboard.primaryClip!!.getItemAt(0).text.toString()
        }
        assertEquals("127.0.0.1", copied(R.id.container_ip))
        // The copied location joins its parts with spaces, while the displayed text breaks the
        // line before the country.
        assertEquals("Amsterdam, North Holland, 1012, Netherlands", copied(R.id.container_location))
        assertEquals("AS64496 Example", copied(R.id.container_asn))
        // The copied wifi text includes a BSSID that is not among the arguments given to
        // saveRecent above.
        assertEquals("SSID: HomeNet\n BSSID: 00:11:22:33:44:55", copied(R.id.container_wifi))
        // A wifi record copies an empty string from the carrier container.
        assertEquals("", copied(R.id.container_carrier))
    }

    @Test
    fun thePopupMenuSharesAndCopies() {
        val activity = openDetail(true, saveSearch("8.8.8.8", "AS15169 Google LLC"))
        fun menu(id: Int) {
            // Each menu item needs the popup opened again, because the item is looked up in the
            // most recent popup window.
            activity.v(R.id.iv_hamburger).performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        }
        menu(R.id.menu_share)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        menu(R.id.menu_copy_ip)
        assertEquals("8.8.8.8", clipboard.primaryClip!!.getItemAt(0).text)
        menu(R.id.menu_copy_all)
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("IP: 8.8.8.8\nASN: AS15169 Google LLC\nLocation: Mountain View"))
    }

    @Test
    fun theMapButtonAndTheMapOpenTheFullMapWithAMarker() {
        // The loc string holds latitude and longitude separated by a comma, and the embedded map
        // centres its camera on that pair.
        val activity = openDetail(true, saveSearch("8.8.8.8", "AS15169 Google LLC", loc = "37.4056,-122.0775"))
        assertEquals(LatLng(37.4056, -122.0775), activity.map().cameraPosition.target)
        activity.v(R.id.btn_go_to_map).performClick()
        waitFor { activity.screen is MapFragment }
        val marker = activity.map().markers.single()
        assertEquals(listOf(LatLng(37.4056, -122.0775), "IP location"), listOf(marker.position, marker.title))
        assertEquals("8.8.8.8", activity.text(R.id.tv_title))

        // Back from the full map returns to the detail screen, whose map overlay is then a second
        // way into the map destination.
        activity.v(R.id.iv_left).performClick()
        waitFor { activity.screen is IPDetailFragment && activity.shown(R.id.mapOverlay) }
        activity.v(R.id.mapOverlay).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.mapFragment }
    }

    @Test
    fun aRecordWithoutALocationShowsTheToast() {
        val activity = openDetail(true, saveSearch("8.8.4.4", "AS15169 Google LLC"))
        // Fetching the map first makes sure the map has loaded, which is when the toast for a
        // record without loc is expected.
        activity.map()
        waitFor { ShadowToast.getTextOfLatestToast() == "Latitude/Longitude not available!" }
    }

    @Test
    fun theBackArrowReturns() {
        val activity = openDetail(true, saveSearch("8.8.8.8", "AS15169 Google LLC"))
        activity.v(R.id.iv_left).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.dashBoardFragment }
    }
}
