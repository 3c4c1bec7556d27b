/*
 * Drives the home-screen widget through Robolectric's AppWidgetManager shadow. A Wi-Fi result from
 * the view model must repaint every placed widget, and a plain update broadcast must repaint the
 * last info. Tapping a widget must open HomeActivity. The alarm must be scheduled while a widget
 * exists and cancelled when the last one goes.
 */
package io.ipinfo.android

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android.ui.HomeActivity
import io.ipinfo.android.viewmodel.DataSdkViewModel
import io.ipinfo.android_datasdk.models.IPInfo
import io.ipinfo.testing.forgetDatabase
import io.ipinfo.testing.offMain
import io.ipinfo.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IPInfoWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This shadow creates widgets and returns the views they currently show.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    private fun text(widgetId: Int, viewId: Int) =
        widgets.getViewFor(widgetId).findViewById<TextView>(viewId).text.toString()

    /**
     * Sends an explicit intent to IPInfoWidget carrying the given ids, then idles the main looper.
     * The receiver therefore runs before the next assertion reads the widget views.
     */
    private fun broadcast(action: String, ids: IntArray = intArrayOf()) {
        app.sendBroadcast(Intent(app, IPInfoWidget::class.java).setAction(action).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewResultFromTheDataClientUpdatesEveryWidgetAndAPlainUpdateRepaintsTheLastInfo() {
        // Places two widgets, so the checks below prove that one result reaches all of them.
        val ids = widgets.createWidgets(IPInfoWidget::class.java, R.layout.ip_info_widget, 2)

        forgetDatabase()
        // The widget joins region and country with a comma, so "California" and "US" show as
        // "California, US".
        DataSdkViewModel(app).onWifiNetworkResponse(IPInfo("8.8.8.8", region = "California", country = "US", org = "AS15169 Google LLC", loc = "37.4,-122.0"))
        shadowOf(Looper.getMainLooper()).idle()
        ids.forEach {
            // The expected texts follow the view order: IP, ASN, city line, then coordinates.
            assertEquals(listOf("8.8.8.8", "AS15169 Google LLC", "California, US", "37.4,-122.0"),
                listOf(R.id.tv_ip, R.id.tv_asn, R.id.tv_city, R.id.tv_lat_long).map { view -> text(it, view) })
        }

        // Overwrites both widgets with a blank copy of the layout. The update broadcast that
        // follows must then repaint them from the last info it kept.
        AppWidgetManager.getInstance(app).updateAppWidget(ids, android.widget.RemoteViews(app.packageName, R.layout.ip_info_widget))
        broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE, ids)
        assertEquals(listOf("8.8.8.8", "California, US"), listOf(text(ids[1], R.id.tv_ip), text(ids[1], R.id.tv_city)))
        // The result is saved too; waiting for it keeps the write inside this test.
        waitFor { offMain { AppDatabase.getDatabase(app).recentIPDao().get("8.8.8.8") }.isNotEmpty() }
    }

    @Test
    fun aTapOpensTheApp() {
        // Creates one widget, clicks it, and expects the next started activity to be HomeActivity.
        val id = widgets.createWidget(IPInfoWidget::class.java, R.layout.ip_info_widget)
        widgets.getViewFor(id).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAlarmRunsWhileAWidgetIsPlaced() {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The enabled broadcast must schedule an alarm, and the disabled broadcast must leave none
        // scheduled.
        broadcast(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        assertNotNull(alarms.nextScheduledAlarm)
        broadcast(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        assertNull(alarms.nextScheduledAlarm)
    }
}
