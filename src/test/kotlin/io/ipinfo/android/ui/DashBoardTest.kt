package io.ipinfo.android.ui

import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.widget.TextView
import io.ipinfo.android.R
import io.ipinfo.testing.composeTexts
import io.ipinfo.testing.connect
import io.ipinfo.testing.connectivityManager
import io.ipinfo.testing.forgetDatabase
import io.ipinfo.testing.launchHome
import io.ipinfo.testing.startApiServer
import io.ipinfo.testing.visible
import io.ipinfo.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashBoardTest {
    private val server = startApiServer(describeCaller = true).also { forgetDatabase() }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("ipinfo.api.url")
    }

    private fun start(vararg transports: Int): HomeActivity {
        val activity = launchHome()
        waitFor { shadowOf(connectivityManager).networkCallbacks.isNotEmpty() }
        transports.forEachIndexed { index, transport -> connect(100 + index, transport) }
        return activity
    }

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun wifiCardShowsTheWifiResult() {
        val activity = start(TRANSPORT_WIFI)
        waitFor { activity.visible(R.id.container_wifi_info) && "127.0.0.1" in composeTexts(activity.findViewById(R.id.wifi_card_container)) }
        assertTrue(composeTexts(activity.findViewById(R.id.wifi_card_container)).contains("AS64496 Example Networks B.V."))
        assertTrue(!activity.visible(R.id.cv_carrier))
    }

    @Test
    fun carrierCardShowsTheCarrierResult() {
        val activity = start(TRANSPORT_CELLULAR)
        waitFor { activity.visible(R.id.container_cellular_info) }
        assertEquals(listOf("127.0.0.1", "AS64496 Example Networks B.V."),
            listOf(activity.text(R.id.tv_cellular_ip), activity.text(R.id.tv_cellular_asn)))
        assertTrue(!activity.visible(R.id.cv_wifi))
    }
}
