/*
 * Checks the all-connections screen, which keeps an IPv4 and an IPv6 slot for each of Wi-Fi,
 * carrier and VPN. Networks are connected and disconnected through test helpers, and the API
 * server runs under a rule. The tests check which slot container is showing: loading, info, error
 * or gone. They also check the VPN header and the back arrow.
 */
package io.ipinfo.android.ui

import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.ipinfo.android.R
import io.ipinfo.testing.connect
import io.ipinfo.testing.disconnect
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.navController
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActiveNetworkListTest {
    @get:Rule
    val api = ApiServerRule(describeCaller = true)
    private val server get() = api.server

    /**
     * Opens the screen from the dashboard button and waits for the first card, so every test
     * starts on the list.
     */
    private fun openAllConnections(): HomeActivity {
        val activity = launchHome()
        activity.findViewById<View>(R.id.btn_wifi_show_all_networks).performClick()
        waitFor { activity.visible(R.id.card_wifi_ipv4) }
        return activity
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachSlotShowsItsNetworksResult() {
        val activity = openAllConnections()
        // Before any network connects, the Wi-Fi IPv4 slot is loading and the VPN header is
        // hidden.
        assertTrue(activity.visible(R.id.container_wifi_ipv4_loading) && !activity.visible(R.id.header_vpn))
        connect(200, TRANSPORT_WIFI)
        connect(201, TRANSPORT_CELLULAR)
        connect(202, TRANSPORT_VPN)
        val slots = listOf("wifi_ipv4", "wifi_ipv6", "carrier_ipv4", "carrier_ipv6", "vpn_ipv4", "vpn_ipv6")
        // Builds each container id from its slot name. For example, "vpn_ipv6" resolves to
        // container_vpn_ipv6_info. The wait ends only when all six slots show info.
        waitFor { slots.all { activity.visible(activity.resources.getIdentifier("container_${it}_info", "id", activity.packageName)) } }

        assertEquals(List(6) { "127.0.0.1" }, listOf(R.id.tv_wifi_ipv4, R.id.tv_wifi_ipv6, R.id.tv_carrier_ipv4,
            R.id.tv_carrier_ipv6, R.id.tv_vpn_ipv4, R.id.tv_vpn_ipv6).map { activity.text(it) })
        assertEquals(List(6) { "AS64496 Example Networks B.V." }, listOf(R.id.tv_wifi_ipv4_asn, R.id.tv_wifi_ipv6_asn,
            R.id.tv_carrier_ipv4_asn, R.id.tv_carrier_ipv6_asn, R.id.tv_vpn_ipv4_asn, R.id.tv_vpn_ipv6_asn).map { activity.text(it) })
        // With no SSID available, the SSID field shows "N/A".
        assertEquals("N/A", activity.text(R.id.tv_wifi_ipv4_ssid))
        // The result has no country, so the flag keeps the placeholder drawable.
        assertEquals(R.drawable.country_placeholder,
            shadowOf(activity.findViewById<ImageView>(R.id.iv_wifi_ip4_flag).drawable).createdFromResId)
        assertTrue(activity.visible(R.id.header_vpn))
    }

    @Test
    fun errorsAndLostNetworksPutTheirSlotsInTheirStates() {
        val activity = openAllConnections()
        // The server is stopped before any network connects, so every lookup fails.
        server.stop()
        val wifi = connect(210, TRANSPORT_WIFI)
        // A failed Wi-Fi lookup shows the IPv4 error and hides the IPv6 card. The IPv6 error text
        // must still be filled.
        waitFor { activity.visible(R.id.container_wifi_ipv4_error) && !activity.visible(R.id.card_wifi_ipv6) }
        assertTrue(activity.text(R.id.tv_wifi_ipv6_error).isNotBlank())

        val vpn = connect(211, TRANSPORT_VPN)
        waitFor { activity.findViewById<View>(R.id.container_vpn_ipv4_error).visibility == View.VISIBLE }
        // Disconnecting the VPN must hide its header and its card. Disconnecting Wi-Fi must leave
        // its slots in the error layout.
        disconnect(vpn)
        waitFor { !activity.visible(R.id.header_vpn) && !activity.visible(R.id.card_vpn_ipv4) }
        disconnect(wifi)
        waitFor { activity.visible(R.id.container_wifi_ipv4_error) && !activity.visible(R.id.card_wifi_ipv6) }
    }

    @Test
    fun theBackArrowReturnsToTheDashboard() {
        val activity = openAllConnections()
        // iv_left is the back arrow, and it must navigate back to the dashboard fragment.
        activity.findViewById<View>(R.id.iv_left).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.dashBoardFragment }
        assertFalse(activity.visible(R.id.card_wifi_ipv4))
    }
}
