/*
 * Concrete binding for the IP info detail dialog that fills ten ItemIPInfoDetail rows, each with a
 * fixed heading and one field of the current IPInfo. setIpInfo and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; the views change later in executeBindings, which snapshots and
 * clears the flags under the lock and then writes headings, values or both. Bit 0x1 marks a
 * changed ipInfo and bit 0x2 a full refresh. The constructor takes the views from the mapped
 * bindings array and starts with a full invalidation, so the first pass sets every row.
 */
package io.ipinfo.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.ipinfo.android.R;

public class DialogIpInfoDetailBindingImpl extends DialogIpInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ip_info_details, 11);
    }
    /**
     * Rows by index, as executeBindings sets them: 1 org, 2 city, 3 region, 4 country, 5 postal, 6
     * loc, 7 accuracy, 8 timezone, 9 ssid, 10 bssid.
     */
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView1;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView10;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView2;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView3;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView4;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView5;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView6;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView7;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView8;
    @NonNull
    private final io.ipinfo.android.ui.custom_views.ItemIPInfoDetail mboundView9;

    /**
     * Pending work bits, guarded by synchronized(this): 0x1 for a changed ipInfo, 0x2 for a full
     * refresh. Starting at -1 sets every bit, so work counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogIpInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: slot 0 the scroll view, slots 1 to 10 the rows, slot 11
        // the inner LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogIpInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, since IPInfo is read through plain getters; onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView1 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (io.ipinfo.android.ui.custom_views.ItemIPInfoDetail) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes both headings and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1, which is harmless because the 0x3 mask in
                // executeBindings also reads values when only 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the ipInfo variable
        if (1 == variableId) {
            setIpInfo((io.ipinfo.android_datasdk.models.IPInfo) variable);
        }
        else {
            // Unknown variable ids are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIpInfo(@Nullable io.ipinfo.android_datasdk.models.IPInfo IpInfo) {
        this.mIpInfo = IpInfo;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a call right after construction still refreshes the
            // headings too.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the ipInfo id checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setIpInfo during the view updates
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ipInfoGetSsid = null;
        java.lang.String ipInfoGetCity = null;
        java.lang.String ipInfoGetBssid = null;
        java.lang.String ipInfoGetPostal = null;
        java.lang.String ipInfoGetTimezone = null;
        java.lang.String ipInfoGetRegion = null;
        java.lang.String ipInfoGetLoc = null;
        java.lang.String ipInfoGetCountry = null;
        java.lang.String ipInfoGetOrg = null;
        java.lang.Float ipInfoGetAccuracy = null;
        java.lang.String ipInfoGetAccuracyToString = null;
        // Read once, so every row's value comes from the same record.
        io.ipinfo.android_datasdk.models.IPInfo ipInfo = mIpInfo;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so values and
        // headings both update; after only setIpInfo they are 0x1, so values update and the
        // heading block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ipInfo leaves every value null, so each row is set to null rather than
                // keeping its old text.
                if (ipInfo != null) {
                    // read ipInfo.ssid
                    ipInfoGetSsid = ipInfo.getSsid();
                    // read ipInfo.city
                    ipInfoGetCity = ipInfo.getCity();
                    // read ipInfo.bssid
                    ipInfoGetBssid = ipInfo.getBssid();
                    // read ipInfo.postal
                    ipInfoGetPostal = ipInfo.getPostal();
                    // read ipInfo.timezone
                    ipInfoGetTimezone = ipInfo.getTimezone();
                    // read ipInfo.region
                    ipInfoGetRegion = ipInfo.getRegion();
                    // read ipInfo.accuracy
                    ipInfoGetAccuracy = ipInfo.getAccuracy();
                    // read ipInfo.loc
                    ipInfoGetLoc = ipInfo.getLoc();
                    // read ipInfo.org
                    ipInfoGetOrg = ipInfo.getOrg();
                    // read ipInfo.country
                    ipInfoGetCountry = ipInfo.getCountry();
                }




                // Accuracy is a Float turned into text only when present: 12.5f becomes "12.5",
                // while null stays null.
                if (ipInfoGetAccuracy != null) {
                    // read ipInfo.accuracy.toString()
                    ipInfoGetAccuracyToString = ipInfoGetAccuracy.toString();
                }
        }
        // Headings are constant strings, so they are written only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setIpInfoHeading("org");
            this.mboundView10.setIpInfoHeading("bssid");
            this.mboundView2.setIpInfoHeading("city");
            this.mboundView3.setIpInfoHeading("region");
            this.mboundView4.setIpInfoHeading("country");
            this.mboundView5.setIpInfoHeading("postal");
            this.mboundView6.setIpInfoHeading("loc");
            this.mboundView7.setIpInfoHeading("accuracy");
            this.mboundView8.setIpInfoHeading("timezone");
            this.mboundView9.setIpInfoHeading("ssid");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setIpInfoValue(ipInfoGetOrg);
            this.mboundView10.setIpInfoValue(ipInfoGetBssid);
            this.mboundView2.setIpInfoValue(ipInfoGetCity);
            this.mboundView3.setIpInfoValue(ipInfoGetRegion);
            this.mboundView4.setIpInfoValue(ipInfoGetCountry);
            this.mboundView5.setIpInfoValue(ipInfoGetPostal);
            this.mboundView6.setIpInfoValue(ipInfoGetLoc);
            this.mboundView7.setIpInfoValue(ipInfoGetAccuracyToString);
            this.mboundView8.setIpInfoValue(ipInfoGetTimezone);
            this.mboundView9.setIpInfoValue(ipInfoGetSsid);
        }
    }
}
