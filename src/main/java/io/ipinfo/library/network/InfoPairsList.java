/*
 * Ordered list of key/value pairs from a lookup reply, adding case-insensitive lookup by key and a
 * sort that moves the known keys of mSortedTitles to the front in a fixed order.
 */
package io.ipinfo.library.network;

import java.util.ArrayList;
import java.util.Collections;

public class InfoPairsList extends ArrayList<IpInfoPair> {
    // Keys listed here are sorted to the front, in this order.
    public final ArrayList<String> mSortedTitles = new ArrayList<>(7);

    public InfoPairsList() {
        mSortedTitles.add("hostname");
        mSortedTitles.add("org");
        mSortedTitles.add("city");
        mSortedTitles.add("region");
        mSortedTitles.add("country");
        mSortedTitles.add("postal");
        mSortedTitles.add("loc");
        mSortedTitles.add("accuracy");
    }

    /**
     * Linear scan returning the first case-insensitive match, or "" when the key is absent, so a
     * missing key and an empty value look the same to callers.
     */
    public String getValue(String key) {
        for (int i = 0; i < size(); i++) {
            if (get(i).key.equalsIgnoreCase(key)) {
                return get(i).value;
            }
        }
        return "";
    }

    /**
     * Two listed keys compare by their position, e.g. org (index 1) against city (index 2) gives 1
     * - 2 = -1, so org comes first. Matching here uses contains, which is case-sensitive, unlike
     * getValue.
     */
    public void sortValues() {
        Collections.sort(this, (a, b) -> {
            if (mSortedTitles.contains(a.key)) {
                if (mSortedTitles.contains(b.key)) {
                    return mSortedTitles.indexOf(a.key) - mSortedTitles.indexOf(b.key);
                } else {
                    return -1;
                }
            } else {
                return 1;
            }
        });
    }

    /**
     * True only for "hostname" matched case-sensitively; a null title throws.
     */
    public Boolean isFirst(String title) {
        return title.equals(mSortedTitles.get(0));
    }
}
