/*
 * Persists the library's small pieces of state, all strings but one boolean, in a private
 * SharedPreferences file named by TAG. Each setter opens an editor, writes its key (two keys for a
 * location) and calls apply(), which queues the disk write but makes the new value visible at once
 * to later getters. Getters fall back to an empty string, or false for the daily-sync flag, when a
 * key was never written. An instance holds nothing but the preferences handle, so every instance
 * made by get() reads and writes the same file.
 */
package io.ipinfo.library.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/**
 * Preferences for helper
 */

public class IPsPreferences {

    public static final String TAG = "IPsPreferences";
    public static final int RECENT_IPS_LIMIT = 10;

    private static final String KEY_SIZE = "key_size";
    private static final String KEY_TIME_PREFIX = "key_time_prefix_";
    private static final String KEY_LAST_IP = "key_last_ip";
    private static final String KEY_USER_DATA = "key_user_data";
    private static final String KEY_LOCATION_DATA = "key_location_data";
    private static final String KEY_NETWORK_STATUS = "key_network_status";
    private static final String KEY_NETWORK_DATA = "key_network_data";
    private static final String KEY_DEVICE_ID = "key_device_id";
    private static final String KEY_IP_DATA = "key_ip_data";
    private static final String KEY_ADDRESS = "key_address";
    private static final String KEY_LOCATION_LAT = "key_loc_lat";
    private static final String KEY_LOCATION_LNG = "key_loc_lng";
    private static final String KEY_APP_NAME = "key_user_agent";
    private static final String KEY_PUBLIC_IP = "key_public_ip";
    private static final String KEY_LAST_SEARCH_QUERY = "key_last_search_query";
    private static final String KEY_DAILY_SYNC = "key_daily_sync";
    private static final String KEY_LOCATION = "key_location";

    /**
     * Handle to the named preferences file; Android hands back the same underlying preferences for
     * the same name, so separate wrappers see each other's writes.
     */
    private final SharedPreferences mPreferences;

    private IPsPreferences(Context context) {
        mPreferences = context
                .getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    /**
     * No instance is cached; each call wraps the same named file again, so callers may create
     * wrappers freely.
     */
    public static IPsPreferences get(Context context) {
        return new IPsPreferences(context);
    }

    /**
     * Latitude and longitude are written as decimal strings in one edit, so both keys change
     * together; for example a latitude of 48.85 is stored as "48.85". A null location throws
     * before anything is written.
     */
    public void saveCurrentLocation(Location location) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_LOCATION_LAT,
                String.valueOf(location.getLatitude()));
        editor.putString(KEY_LOCATION_LNG,
                String.valueOf(location.getLongitude()));
        editor.apply();
    }

    /**
     * Writes empty strings instead of removing the keys, so a later read of either coordinate
     * yields "" rather than a missing entry.
     */
    public void clearCurrentLocation() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_LOCATION_LAT, "");
        editor.putString(KEY_LOCATION_LNG, "");
        editor.apply();
    }

    /**
     * Returns "" both when nothing was saved and after setAddress(null), so callers should test
     * for empty, never for null.
     */
    public String getAddress() {
        return mPreferences.getString(KEY_ADDRESS, "");
    }

    /**
     * Passing null to putString removes the key, so a null address reads back as the "" default.
     */
    public void setAddress(String address) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_ADDRESS, address);
        editor.apply();
    }

    /**
     * The value is stored as the caller's raw string; nothing here parses or checks it.
     */
    public void setIpData(String data) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_IP_DATA, data);
        editor.apply();
    }

    public String getIPData() {
        return mPreferences.getString(KEY_IP_DATA, "");
    }

    public String getDeviceId() {
        return mPreferences.getString(KEY_DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_DEVICE_ID, deviceId);
        editor.apply();
    }

    public String getNetworkData() {
        return mPreferences.getString(KEY_NETWORK_DATA, "");
    }

    public void setNetworkData(String networkData) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_NETWORK_DATA, networkData);
        editor.apply();
    }

    public String getPublicIP() {
        return mPreferences.getString(KEY_PUBLIC_IP, "");
    }

    public void setPublicIP(String ip) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_PUBLIC_IP, ip);
        editor.apply();
    }

    public String getNetworkStatus() {
        return mPreferences.getString(KEY_NETWORK_STATUS, "");
    }

    public void setNetworkStatus(String status) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_NETWORK_STATUS, status);
        editor.apply();
    }

    public String getLocationData() {
        return mPreferences.getString(KEY_LOCATION_DATA, "");
    }

    public void setLocationData(String locationData) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_LOCATION_DATA, locationData);
        editor.apply();
    }

    public String getAppName() {
        return mPreferences.getString(KEY_APP_NAME, "");
    }

    public void setAppName(String userAgent) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_APP_NAME, userAgent);
        editor.apply();
    }

    public String getUserData() {
        return mPreferences.getString(KEY_USER_DATA, "");
    }

    public void setUserData(String userData) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(KEY_USER_DATA, userData);
        editor.apply();
    }

    /**
     * Stays false until setDailySyncState(true) has been applied at least once.
     */
    public boolean getDailySyncState() {
        return mPreferences.getBoolean(KEY_DAILY_SYNC, false);
    }

    public void setDailySyncState(boolean active) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(KEY_DAILY_SYNC, active);
        editor.apply();
    }
}
