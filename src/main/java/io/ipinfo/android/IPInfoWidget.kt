package io.ipinfo.android

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import io.ipinfo.android.pref.PrefManager
import io.ipinfo.android.ui.HomeActivity
import io.ipinfo.android.utils.Utils
import io.ipinfo.android.utils.serializable
import io.ipinfo.android_datasdk.models.IPInfo

/**
 * Shared intent code; compare against this constant rather than repeating the number.
 */
const val INTENT_CODE_OPEN_APP = 3459

/**
 * The home-screen widget. An update that carries an "ipInfo" extra shows that result and keeps it
 * for later plain updates, which show the last kept one. A tap opens the app. The alarm that
 * re-checks the network runs while at least one widget is placed.
 */
class IPInfoWidget : AppWidgetProvider() {
    private var ipInfo: IPInfo? = null

    override fun onReceive(context: Context, intent: Intent) {
        ipInfo = intent.serializable<IPInfo>("ipInfo")?.also { PrefManager(context).saveForWidget(it) }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val info = ipInfo ?: PrefManager(context).getForWidget()
        val placeholder = context.getString(R.string.placeholder_na)
        val views = RemoteViews(context.packageName, R.layout.ip_info_widget).apply {
            setTextViewText(R.id.tv_ip, info.ip.ifEmpty { placeholder })
            setTextViewText(R.id.tv_asn, info.org ?: placeholder)
            setTextViewText(R.id.tv_city, listOfNotNull(info.city, info.region, info.country)
                .filter { it.isNotEmpty() }.joinToString(", ").ifEmpty { placeholder })
            setTextViewText(R.id.tv_postal, info.postal?.ifEmpty { null } ?: placeholder)
            setTextViewText(R.id.tv_lat_long, info.loc ?: placeholder)
            setImageViewResource(R.id.iv_network_icon, if (info.isWifi) R.drawable.ic_wifi_square_bg else R.drawable.ic_carrier_square_bg)
            setOnClickPendingIntent(R.id.widget, PendingIntent.getActivity(
                context, INTENT_CODE_OPEN_APP, Intent(context, HomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE,
            ))
        }
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    override fun onEnabled(context: Context) = Utils.scheduleAlarm(context)

    override fun onDisabled(context: Context) = Utils.cancelAlarm(context)
}
