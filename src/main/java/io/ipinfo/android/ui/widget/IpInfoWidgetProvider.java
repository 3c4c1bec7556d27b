/*
 * Keeps every home-screen widget of this provider showing the device's public IP and network name,
 * refreshing on the system's widget broadcasts and on connectivity changes. onUpdate first paints
 * each widget with a loading text and a click target that opens HomeActivity, then asks
 * IpInfoClient1 for the details. Its listener renders either the values or an error on every
 * widget id passed in. Each render builds a fresh RemoteViews and pushes it whole, so every path
 * sets the click target again.
 */
package io.ipinfo.android.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RemoteViews;

import io.ipinfo.android.R;
import io.ipinfo.android.ui.HomeActivity;
import io.ipinfo.library.network.InfoPairsList;
import io.ipinfo.library.network.IpInfoClient1;

/**
 * Widget provider
 * <p/>
 * Controller that fills the home screen widget with the device's public ip details.
 *
 * @see IpInfoClient1
 */
public class IpInfoWidgetProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Connectivity broadcasts are an extra refresh trigger. A refresh runs only when there is
        // an active network and the intent has extras, so losing the network leaves the last shown
        // values in place.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && intent.getExtras() != null) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName thisAppWidgetComponentName = new ComponentName(context.getPackageName(), IpInfoWidgetProvider.class.getName());
                // Looks up all placed instances of this provider so that every one of them is
                // refreshed.
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
                onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
        // Always passed on so the base class still dispatches the standard widget broadcasts, such
        // as the update broadcast that leads to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // The loading state is drawn before the request so each widget shows progress and stays
        // clickable while the lookup runs. The anonymous listener below captures appWidgetIds,
        // which is why that parameter is final.
        for (int widgetId : appWidgetIds) {
            setIpInfoIntent(context, appWidgetManager, widgetId);
            updateWidgetError(context, appWidgetManager, widgetId, context.getString(R.string.widget_loading));
        }
        IpInfoClient1 ipInfoClient = new IpInfoClient1(new IpInfoClient1.OnIpInfoRequestListener() {
            @Override
            public void onSuccess(InfoPairsList infoList) {
                for (int widgetId : appWidgetIds) {
                    updateWidget(context, appWidgetManager, widgetId, infoList);
                }
            }

            @Override
            public void onError(String errorMessage) {
                for (int widgetId : appWidgetIds) {
                    updateWidgetError(context, appWidgetManager, widgetId, errorMessage);
                }
            }

            @Override
            public void onError(int errorMessageId) {
                for (int widgetId : appWidgetIds) {
                    updateWidgetError(context, appWidgetManager, widgetId, context.getString(errorMessageId));
                }
            }
        });
        // Starts the lookup. Until one of the listener callbacks runs, the widgets keep the
        // loading text.
        ipInfoClient.getMyIpDetails();
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId,
                              InfoPairsList infoList) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_view);
        remoteViews.setTextViewText(R.id.ip_field, infoList.getValue("ip"));
        // Drops a leading "AS" number and its space from the org value, so "AS64500 Example Net"
        // becomes "Example Net". A value without that prefix is shown unchanged.
        remoteViews.setTextViewText(R.id.public_ip_name, infoList.getValue("org").replaceFirst("^AS[0-9]* ", ""));
        // Made visible again because an earlier error render sets this view to GONE.
        remoteViews.setViewVisibility(R.id.public_ip_name, View.VISIBLE);
        // Each update replaces the whole widget, so it carries the click target too.
        remoteViews.setOnClickPendingIntent(R.id.ip_plate, PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    void updateWidgetError(Context context, AppWidgetManager appWidgetManager, int widgetId, String errorMessage) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_view);
        remoteViews.setTextViewText(R.id.ip_field, errorMessage);
        // Hides the name line so only the message shows, in the IP field. updateWidget makes the
        // line visible again on success.
        remoteViews.setViewVisibility(R.id.public_ip_name, View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.ip_plate, PendingIntent.getActivity(context, 0, new Intent(context, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE));
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    private void setIpInfoIntent(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_view);
        Intent openIntent = new Intent(context, HomeActivity.class);
        // Uses the same activity intent and request code 0 as the other renders, so the same
        // PendingIntent is reused. FLAG_IMMUTABLE keeps its intent from being changed by whoever
        // fires it.
        PendingIntent appWidgetPendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.ip_plate, appWidgetPendingIntent);
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }
}
