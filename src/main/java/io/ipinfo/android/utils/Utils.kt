/*
 * A singleton of app-wide helpers: one shared Room database, share and clipboard text, Play Store
 * launching, a one-shot alarm, widget refresh broadcasts, pixel and dp conversions, and relative
 * time labels. The database is built on first access to Utils from the application context, so
 * IpInfoApplication must be ready before then. scheduleAlarm and cancelAlarm build equal
 * PendingIntents (request code 0, same receiver), which is what lets the cancel find the scheduled
 * alarm. Most helpers only start system services or intents and keep no state of their own.
 */
package io.ipinfo.android.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.room.Room

import io.ipinfo.android.IPInfoWidget
import io.ipinfo.android.IpInfoApplication
import io.ipinfo.android.R
import io.ipinfo.android.db.AppDatabase
import io.ipinfo.android.receivers.AlarmReceiver
import io.ipinfo.android_datasdk.models.IPInfo

import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utils {

    /**
     * Built once, when Utils is first touched. Every caller shares this instance, and it is not
     * tied to any activity's lifetime.
     */
    val db: AppDatabase = Room.databaseBuilder(
            IpInfoApplication.applicationContext(),
            AppDatabase::class.java,
            "ipinfo_db"
    ).build()

    fun shareIpDetails(context: Context, wifiIpInfo: IPInfo?, cellularIpInfo: IPInfo?) {
        // Either argument may be null; the chooser shows the apps that accept plain text.
        val sharableText = getSharableText(wifiIpInfo = wifiIpInfo, cellularIpInfo = cellularIpInfo)
        ShareCompat.IntentBuilder(context).setChooserTitle(R.string.share_ip)
                .setType("text/plain")
                .setSubject("IPInfo")
                .setText(sharableText).startChooser()
    }

    fun shareAppLink(context: Context) {
        val appLink =  "https://play.google.com/store/apps/details?id=io.ipinfo.android"
        shareText(context, R.string.share_ip, appLink)
    }

    fun shareText(
            context: Context,
            @StringRes titleId: Int,
            text: String
    ) {
        ShareCompat.IntentBuilder(context)
                .setChooserTitle(titleId)
                .setType("text/plain")
                .setSubject("IPInfo")
                .setText(text).startChooser()
    }

    /**
     * The WiFi line is added only when its IP is non-empty. The carrier line is appended whenever
     * cellularInfo is non-null, always with two leading newlines. So with wifi null, the result
     * starts with "\n\n".
     */
    private fun getSharableText(wifiIpInfo: IPInfo?, cellularIpInfo: IPInfo?): String {
        var text = ""
        wifiIpInfo?.let {
            if (it.ip.isNotEmpty()) {
                text += String.format(Locale.US, "My WiFi IP is https://ipinfo.io/%s", it.ip)
            }
        }

        cellularIpInfo?.let {
            text += String.format(Locale.US, "\n\nMy Carrier IP is https://ipinfo.io/%s", it.ip)
        }

        return text
    }

    fun copyToClipboard(
            context: Context,
            ipInfo: IPInfo
    ) {
        // Named arguments pick the one-argument overload, whose wording depends on ipInfo.isWifi.
        val text = getSharableText(ipInfo = ipInfo)
        val clipboardManager = context.getSystemService(
                Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // "IP Detail" is the clip's label; only the text is what gets pasted.
        val clipData = ClipData.newPlainText("IP Detail", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    private fun getSharableText(ipInfo: IPInfo): String {
        return if (ipInfo.isWifi) {
            String.format(Locale.US, "My WiFi IP is https://ipinfo.io/%s", ipInfo.ip)
        } else {
            String.format(Locale.US, "My Carrier IP is https://ipinfo.io/%s", ipInfo.ip)
        }
    }

    fun copyToClipboard(
            context: Context,
            title: String,
            text: String
    ) {

        val clipboardManager = context.getSystemService(
                Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val clipData = ClipData.newPlainText(title, text)
        clipboardManager.setPrimaryClip(clipData)
    }

    fun getFragmentByTag(
            fragmentManager: FragmentManager,
            fragment: Class<*>
    ): Fragment? {
        // This finds a fragment only if it was added with its class simpleName as the tag.
        return fragmentManager.findFragmentByTag(fragment.simpleName)
    }

    fun openAppOnPlayStore(context: Context) {
        val appPackageName = context.packageName
        // The market: URI is tried first so a store app handles it; when none can, the web URL is
        // opened instead.
        try {
            context.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                    )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
            )
        }
    }

    private fun openAppOnPlayStore(
            context: Context,
            link: String
    ) {
        val playStoreIntent = Intent(Intent.ACTION_VIEW)
        playStoreIntent.data = Uri.parse(link)
        // Limiting the intent to one package makes startActivity throw when that app is absent,
        // which leads to the browser fallback.
        playStoreIntent.setPackage("com.android.vending")
        try {
            /** Try opening in PlayStore app */
            context.startActivity(playStoreIntent)
        } catch (e: ActivityNotFoundException) {
            /** Play Store app not found, opening in browser */
            val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            context.startActivity(intentBrowser)
        }
    }

    fun scheduleAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Request code 0 and this explicit intent must stay the same as in cancelAlarm, or the
        // cancel will not match this alarm.
        val alarmIntent =
                PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(context, AlarmReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                )

        val startTime: Calendar = Calendar.getInstance()
        startTime.timeInMillis = System.currentTimeMillis()

        /** Fire once, 10 minutes from now */
        val intervalTime = (1000L * 60) * 10
        // 1000 × 60 × 10 = 600,000 ms after now. RTC_WAKEUP uses wall-clock time and wakes the
        // device. Each call replaces the earlier alarm that uses the same PendingIntent.
        alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                startTime.timeInMillis + intervalTime,
                alarmIntent
        )
    }

    fun cancelAlarm(context: Context) {
        val alarmIntent =
                PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(context, AlarmReceiver::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // This removes any alarm set with an equal PendingIntent by scheduleAlarm.
        alarmManager.cancel(alarmIntent)
    }

    fun updateIPInfoWidget(
            context: Context,
            ipInfo: IPInfo
    ) {
        val intent =
                Intent(context, IPInfoWidget::class.java).also {
                    /**
                     * Set the action to ACTION_APPWIDGET_UPDATE Update all widgets by providing
                     * the IDs that need to be updated list of all IDs
                     */
                    it.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    // These are the IDs of every placed IPInfoWidget instance. The array may be
                    // empty, and the broadcast is still sent.
                    val ids =
                            AppWidgetManager.getInstance(context)
                                    .getAppWidgetIds(
                                            ComponentName(
                                                    context,
                                                    IPInfoWidget::class.java
                                            )
                                    )
                    it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    // The IP details travel with the broadcast under the key "ipInfo".
                    it.putExtra("ipInfo", ipInfo)
                }
        context.sendBroadcast(intent)
    }

    fun getRunningWidgetsCount(context: Context): Int {
        // Returns 0 when the user has placed no widget.
        return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, IPInfoWidget::class.java))
                .size
    }

    fun getDrawableImgFromAssets(
            context: Context,
            fileName: String
    ): Drawable? {
        return try {
            // use closes the asset stream even if decoding fails. A missing asset throws
            // IOException, which becomes null.
            context.resources.assets.open(fileName).use { ims -> Drawable.createFromStream(ims, null) }
        } catch (ex: IOException) {
            null
        }
    }

    fun pxToDp(px: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Keeps fractional density before truncating: at density 2.625, 100 px gives 38. Uses
        // system metrics, not the app's.
        return (px / metrics.density).toInt()
    }

    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        // This truncates toward zero: at density 2.625, 10 dp gives 26.25, then 26.
        return (dp * metrics.density).toInt()
    }

    fun pxToDp(px: Float, context: Context): Float {
        // Unlike the Int version, this uses the context's metrics and keeps the fraction.
        return px / context.resources.displayMetrics.density
    }

    fun getDrawableId(context: Context, drawableName: String): Int {
        val resources = context.resources
        // The name is lowercased before lookup, so "US" searches for drawable "us". getIdentifier
        // returns 0 when nothing matches.
        val resourceId: Int = resources.getIdentifier(
                drawableName.lowercase(),
                "drawable", context.packageName
        )
        return if (resourceId != 0) {
            resourceId
        } else {
            // Any name without a drawable gets the country placeholder.
            R.drawable.country_placeholder
        }
    }

    fun formatTime(
            milliseconds: Long?,
    ): String {
        // A null timestamp yields an empty string.
        var ms = milliseconds ?: return ""

        val now = System.currentTimeMillis()
        // A timestamp in the future gives a negative diff. It falls into the first branch with
        // seconds below 1, so it shows "Now".
        val diff = now - ms

        // The branches are checked from the smallest span up, and the first threshold that diff is
        // under wins. For example, 5,400,000 ms (90 minutes) fails the minute check and gives "1
        // hours ago".
        if (diff < TimeUnit.SECONDS.toMillis(60)) {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
            return if (seconds < 1) "Now" else "$seconds seconds ago"
        }
        if (diff < TimeUnit.MINUTES.toMillis(60)) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            return "$minutes mins ago"
        }
        if (diff < TimeUnit.HOURS.toMillis(24)) {
            val hours = TimeUnit.MILLISECONDS.toHours(diff)
            return "$hours hours ago"
        }
        if (diff < TimeUnit.DAYS.toMillis(7)) {
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            return "$days days ago";
        }
        if (diff < TimeUnit.DAYS.toMillis(30)) {
            // Whole days divided by 7: 20 days gives 2, so spans of 7 to 29 days show 1 to 4
            // weeks.
            val weeks = TimeUnit.MILLISECONDS.toDays(diff) / 7;
            return "$weeks weeks ago";
        }
        // At 30 days or more, the label shows the month name and four-digit year in the default
        // locale.
        val formatter: android.icu.text.SimpleDateFormat =
                android.icu.text.SimpleDateFormat("MMMM yyyy",)
        return "on " + formatter.format(Date(ms))
    }

    /**
     * requireContext throws if the fragment is not attached, so call these only while it is
     * attached.
     */
    fun Fragment.toastShort(message: String) =
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    fun Fragment.toastLong(message: String) =
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}
