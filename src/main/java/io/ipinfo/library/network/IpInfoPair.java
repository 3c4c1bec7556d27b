/*
 * Immutable key/value pair from a lookup reply, with checks that decide whether and how a row is
 * shown.
 */
package io.ipinfo.library.network;

import android.text.TextUtils;

public class IpInfoPair {
    public final String key;
    public final String value;

    public IpInfoPair(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Hides the ip entry and any value that is null, empty or the text "null" in any letter case.
     */
    public boolean shouldDisplay() {
        return !(key.equalsIgnoreCase("ip") || TextUtils.isEmpty(value) || value.equalsIgnoreCase("null"));
    }

    public boolean isCountry() {
        return key.equalsIgnoreCase("country");
    }
}
