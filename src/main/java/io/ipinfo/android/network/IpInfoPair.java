/*
 * One key/value field from a lookup result; shouldDisplay hides the ip key, empty values and the
 * text null, with ip and null matched case-insensitively.
 */
package io.ipinfo.android.network;

import android.text.TextUtils;

public class IpInfoPair {

    public String key;
    public String value;

    public IpInfoPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public boolean shouldDisplay() {
        return !key.equalsIgnoreCase("ip") && !TextUtils.isEmpty(value) && !value.equalsIgnoreCase("null");
    }

    public boolean isCountry() {
        return key.equalsIgnoreCase("country");
    }

}
