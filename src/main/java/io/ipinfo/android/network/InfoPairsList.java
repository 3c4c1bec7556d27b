/*
 * A list of key/value pairs from an IP lookup that can be searched by key and reordered into the
 * fixed display order in mSortedTitles, whose first entry also defines the key isFirst checks for.
 */
package io.ipinfo.android.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class InfoPairsList extends ArrayList<IpInfoPair> {

    public final ArrayList<String> mSortedTitles = new ArrayList<>(7);

    public InfoPairsList() {
        super();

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
     * A case-insensitive linear scan that returns the first matching value, or an empty string
     * when no key matches.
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
     * Sort pairs in the order of mSortedTitles; keys not in that list go last
     */
    public void sortValues() {
        Collections.sort(this, new Comparator<IpInfoPair>() {
            @Override
            public int compare(IpInfoPair lhs, IpInfoPair rhs) {
                // Two listed keys compare by index difference, so org (1) against city (2) gives
                // -1 and org comes first; a listed key against an unlisted one also gives -1.
                if (mSortedTitles.contains(lhs.key)) {
                    if (mSortedTitles.contains(rhs.key)){
                        return mSortedTitles.indexOf(lhs.key) - mSortedTitles.indexOf(rhs.key);
                    }
                } else {
                    return 1;
                }

                return -1;
            }
        });
    }

    public Boolean isFirst(String key) {
        return key.equals(mSortedTitles.get(0));
    }

}
