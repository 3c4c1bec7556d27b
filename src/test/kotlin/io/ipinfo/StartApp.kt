/*
 * Runs the app once under Robolectric so the dashboard state can be seen from the command line. It
 * starts the API server, launches the home screen and connects a Wi-Fi network. It then waits
 * until the Wi-Fi card and its counter are filled, and prints the card text and the unique IP and
 * ASN counters before stopping the server.
 */
package io.ipinfo

import android.net.NetworkCapabilities
import android.widget.TextView
import io.ipinfo.android.R
import io.ipinfo.testing.composeTexts
import io.ipinfo.testing.connect
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.startApiServer
import io.ipinfo.testing.visible
import io.ipinfo.testing.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's start command: runs the app as its host does, with the IP API stand-in on this machine
 * and a Wi-Fi network available, and prints what the dashboard shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = startApiServer(describeCaller = true)
        val activity = launchHome()
        connect(1, NetworkCapabilities.TRANSPORT_WIFI)
        // Waits for the saved count to reach "1" as well as for the card, so the counters printed
        // below already include the Wi-Fi result.
        waitFor { activity.visible(R.id.container_wifi_info) && activity.findViewById<TextView>(R.id.tv_wifi_count).text == "1" }
        // A local helper that keeps the printed template short. It returns the CharSequence as it
        // is, and the template turns it into a string.
        fun text(id: Int) = activity.findViewById<TextView>(id).text
        println("""
            |IPinfo dashboard (IP API stand-in at ${server.url()})
            |  Wi-Fi card: ${composeTexts(activity.findViewById(R.id.wifi_card_container)).joinToString(" | ")}
            |  ${text(R.id.tv_unique_ip_count)}: Wi-Fi ${text(R.id.tv_wifi_count)}, carrier ${text(R.id.tv_carrier_count)}, search ${text(R.id.tv_search_count)}
            |  ${text(R.id.tv_unique_asn_count)}: Wi-Fi ${text(R.id.tv_asn_wifi_count)}, carrier ${text(R.id.tv_asn_carrier_count)}, search ${text(R.id.tv_asn_search_count)}
            """.trimMargin())
        // Stops the server so it does not outlive the test.
        server.stop()
    }
}
