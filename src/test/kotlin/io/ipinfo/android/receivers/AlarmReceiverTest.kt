/*
 * Checks one alarm cycle of AlarmReceiver. Handling an alarm must schedule the next one and
 * register a network callback. The callback must store the reported transport in SharedPref under
 * CONNECTION_TYPE and then unregister. A second alarm on the same cellular network must keep
 * cellular stored.
 */
package io.ipinfo.android.receivers

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import io.ipinfo.android.utils.SharedPref
import io.ipinfo.testing.connectivityManager
import io.ipinfo.testing.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    @get:Rule
    val api = ApiServerRule()

    @Test
    fun anAlarmRechecksTheNetworkRecordsItsTypeAndSchedulesTheNext() {
        val app = RuntimeEnvironment.getApplication()
        // Capabilities with only the cellular transport, so nothing in them looks like Wi-Fi.
        val cellular = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
        // Fires the receiver, then reports network 5 with cellular capabilities to every callback
        // that is registered now. The list is copied first because a callback may unregister
        // itself while the loop runs.
        fun alarm() {
            AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))
            shadowOf(connectivityManager).networkCallbacks.toList().forEach {
                it.onCapabilitiesChanged(ShadowNetwork.newInstance(5), cellular)
            }
        }
        // Seeds -1 so the check below proves the receiver wrote the value.
        SharedPref.write(SharedPref.CONNECTION_TYPE, -1)
        alarm()
        assertNotNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
        assertEquals(NetworkCapabilities.TRANSPORT_CELLULAR, SharedPref.read(SharedPref.CONNECTION_TYPE, -1))
        // After reporting once, the receiver must have removed its callback.
        assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())

        // The next alarm on the same cellular-only network records no Wi-Fi.
        alarm()
        assertEquals(NetworkCapabilities.TRANSPORT_CELLULAR, SharedPref.read(SharedPref.CONNECTION_TYPE, -1))
    }
}
