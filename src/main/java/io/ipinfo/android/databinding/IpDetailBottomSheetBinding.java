/*
 * Binds the views of the ip_detail_bottom_sheet layout to typed final fields, so callers can reach
 * them without calling findViewById themselves. The static inflate methods build the view tree
 * from that layout and hand its root to bind. bind can also be called directly on a tree inflated
 * elsewhere; it looks up each required child by resource id and passes all of them to the private
 * constructor. An instance only holds view references and shares no state with other instances. If
 * any required child is absent, bind stops at the first missing one and throws, so a partly filled
 * binding is never returned.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class IpDetailBottomSheetBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind fills this field and bottomSheet from the same
     * cast of the passed view, so both fields point to one object.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Same object as rootView, exposed under its layout name. It is the root itself, not a child
     * found by id.
     */
    @NonNull
    public final NestedScrollView bottomSheet;

    /**
     * The divider fields are typed as plain View, so any kind of view with the matching id
     * satisfies the lookup in bind.
     */
    @NonNull
    public final View dividerAccuracy;

    @NonNull
    public final View dividerAsn;

    @NonNull
    public final View dividerCity;

    @NonNull
    public final View dividerCountry;

    @NonNull
    public final View dividerLocation;

    @NonNull
    public final View dividerPostal;

    @NonNull
    public final View dividerRegion;

    @NonNull
    public final View dividerSsid;

    @NonNull
    public final View dividerTimeZone;

    /**
     * Typed as ImageView, so if the view with this id is some other class, the implicit cast in
     * bind throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final ImageView ivCarrier;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final TextView labelAccuracy;

    @NonNull
    public final TextView labelAsn;

    /**
     * Like tvBssid, this has no divider field of its own; every other label in this class has one.
     */
    @NonNull
    public final TextView labelBssid;

    @NonNull
    public final TextView labelCity;

    @NonNull
    public final TextView labelCountry;

    @NonNull
    public final TextView labelLocation;

    @NonNull
    public final TextView labelPostal;

    @NonNull
    public final TextView labelRegion;

    @NonNull
    public final TextView labelSsid;

    @NonNull
    public final TextView labelTimeZone;

    @NonNull
    public final TextView tvAccuracy;

    @NonNull
    public final TextView tvAsn;

    @NonNull
    public final TextView tvBssid;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCountry;

    /**
     * tvIp has no matching label or divider field, unlike the other value views here.
     */
    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPostal;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvSsid;

    @NonNull
    public final TextView tvTimeZone;

    /**
     * Private, so instances come only from bind, which has already made sure every argument is
     * non-null. The constructor only stores references and does no checks of its own.
     */
    private IpDetailBottomSheetBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView bottomSheet, @NonNull View dividerAccuracy,
            @NonNull View dividerAsn, @NonNull View dividerCity, @NonNull View dividerCountry,
            @NonNull View dividerLocation, @NonNull View dividerPostal,
            @NonNull View dividerRegion, @NonNull View dividerSsid, @NonNull View dividerTimeZone,
            @NonNull ImageView ivCarrier, @NonNull ImageView ivWifi,
            @NonNull TextView labelAccuracy, @NonNull TextView labelAsn,
            @NonNull TextView labelBssid, @NonNull TextView labelCity,
            @NonNull TextView labelCountry, @NonNull TextView labelLocation,
            @NonNull TextView labelPostal, @NonNull TextView labelRegion,
            @NonNull TextView labelSsid, @NonNull TextView labelTimeZone,
            @NonNull TextView tvAccuracy, @NonNull TextView tvAsn, @NonNull TextView tvBssid,
            @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvIp,
            @NonNull TextView tvLocation, @NonNull TextView tvPostal, @NonNull TextView tvRegion,
            @NonNull TextView tvSsid, @NonNull TextView tvTimeZone) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.dividerAccuracy = dividerAccuracy;
        this.dividerAsn = dividerAsn;
        this.dividerCity = dividerCity;
        this.dividerCountry = dividerCountry;
        this.dividerLocation = dividerLocation;
        this.dividerPostal = dividerPostal;
        this.dividerRegion = dividerRegion;
        this.dividerSsid = dividerSsid;
        this.dividerTimeZone = dividerTimeZone;
        this.ivCarrier = ivCarrier;
        this.ivWifi = ivWifi;
        this.labelAccuracy = labelAccuracy;
        this.labelAsn = labelAsn;
        this.labelBssid = labelBssid;
        this.labelCity = labelCity;
        this.labelCountry = labelCountry;
        this.labelLocation = labelLocation;
        this.labelPostal = labelPostal;
        this.labelRegion = labelRegion;
        this.labelSsid = labelSsid;
        this.labelTimeZone = labelTimeZone;
        this.tvAccuracy = tvAccuracy;
        this.tvAsn = tvAsn;
        this.tvBssid = tvBssid;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvIp = tvIp;
        this.tvLocation = tvLocation;
        this.tvPostal = tvPostal;
        this.tvRegion = tvRegion;
        this.tvSsid = tvSsid;
        this.tvTimeZone = tvTimeZone;
    }

    /**
     * Returns the NestedScrollView that bind received, which is the layout root, so callers can
     * set it as content or add it to a container.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static IpDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static IpDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutInflater build matching layout params for the root. Because
        // attach is always false here, the returned view is the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.ip_detail_bottom_sheet, parent, false);
        // Attaching after inflation keeps root pointing at the layout root, which bind needs
        // because it casts that view to NestedScrollView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes any already-inflated tree whose root is a NestedScrollView and finds each required
     * child by id beneath rootView. The first lookup that returns null ends the search and leads
     * to the exception at the end.
     */
    @NonNull
    public static IpDetailBottomSheetBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when the block is left early it holds the id of the view
        // that was not found.
        int id;
        // A labeled block used as a forward jump: break missingId skips the return and falls
        // through to the throw, with no nested if for each view.
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException at once, before any id is checked.
            NestedScrollView bottomSheet = (NestedScrollView) rootView;

            // Lookups run in a fixed order: dividers, then images, labels and values. For example,
            // if both divider_city and tv_ip are absent, id is still divider_city when the break
            // fires, so only that name is reported.
            id = R.id.divider_accuracy;
            View dividerAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (dividerAccuracy == null) {
                break missingId;
            }

            id = R.id.divider_asn;
            View dividerAsn = ViewBindings.findChildViewById(rootView, id);
            if (dividerAsn == null) {
                break missingId;
            }

            id = R.id.divider_city;
            View dividerCity = ViewBindings.findChildViewById(rootView, id);
            if (dividerCity == null) {
                break missingId;
            }

            id = R.id.divider_country;
            View dividerCountry = ViewBindings.findChildViewById(rootView, id);
            if (dividerCountry == null) {
                break missingId;
            }

            id = R.id.divider_location;
            View dividerLocation = ViewBindings.findChildViewById(rootView, id);
            if (dividerLocation == null) {
                break missingId;
            }

            id = R.id.divider_postal;
            View dividerPostal = ViewBindings.findChildViewById(rootView, id);
            if (dividerPostal == null) {
                break missingId;
            }

            id = R.id.divider_region;
            View dividerRegion = ViewBindings.findChildViewById(rootView, id);
            if (dividerRegion == null) {
                break missingId;
            }

            id = R.id.divider_ssid;
            View dividerSsid = ViewBindings.findChildViewById(rootView, id);
            if (dividerSsid == null) {
                break missingId;
            }

            id = R.id.divider_time_zone;
            View dividerTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (dividerTimeZone == null) {
                break missingId;
            }

            id = R.id.iv_carrier;
            ImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
            if (ivCarrier == null) {
                break missingId;
            }

            id = R.id.iv_wifi;
            ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.label_accuracy;
            TextView labelAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (labelAccuracy == null) {
                break missingId;
            }

            id = R.id.label_asn;
            TextView labelAsn = ViewBindings.findChildViewById(rootView, id);
            if (labelAsn == null) {
                break missingId;
            }

            id = R.id.label_bssid;
            TextView labelBssid = ViewBindings.findChildViewById(rootView, id);
            if (labelBssid == null) {
                break missingId;
            }

            id = R.id.label_city;
            TextView labelCity = ViewBindings.findChildViewById(rootView, id);
            if (labelCity == null) {
                break missingId;
            }

            id = R.id.label_country;
            TextView labelCountry = ViewBindings.findChildViewById(rootView, id);
            if (labelCountry == null) {
                break missingId;
            }

            id = R.id.label_location;
            TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
            if (labelLocation == null) {
                break missingId;
            }

            id = R.id.label_postal;
            TextView labelPostal = ViewBindings.findChildViewById(rootView, id);
            if (labelPostal == null) {
                break missingId;
            }

            id = R.id.label_region;
            TextView labelRegion = ViewBindings.findChildViewById(rootView, id);
            if (labelRegion == null) {
                break missingId;
            }

            id = R.id.label_ssid;
            TextView labelSsid = ViewBindings.findChildViewById(rootView, id);
            if (labelSsid == null) {
                break missingId;
            }

            id = R.id.label_time_zone;
            TextView labelTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (labelTimeZone == null) {
                break missingId;
            }

            id = R.id.tv_accuracy;
            TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_asn;
            TextView tvAsn = ViewBindings.findChildViewById(rootView, id);
            if (tvAsn == null) {
                break missingId;
            }

            id = R.id.tv_bssid;
            TextView tvBssid = ViewBindings.findChildViewById(rootView, id);
            if (tvBssid == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_postal;
            TextView tvPostal = ViewBindings.findChildViewById(rootView, id);
            if (tvPostal == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_ssid;
            TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
            if (tvSsid == null) {
                break missingId;
            }

            id = R.id.tv_time_zone;
            TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeZone == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again for the root field,
            // giving the same object as bottomSheet.
            return new IpDetailBottomSheetBinding((NestedScrollView) rootView, bottomSheet,
                    dividerAccuracy, dividerAsn, dividerCity, dividerCountry, dividerLocation,
                    dividerPostal, dividerRegion, dividerSsid, dividerTimeZone, ivCarrier,
                    ivWifi, labelAccuracy, labelAsn, labelBssid, labelCity, labelCountry,
                    labelLocation, labelPostal, labelRegion, labelSsid, labelTimeZone, tvAccuracy,
                    tvAsn, tvBssid, tvCity, tvCountry, tvIp, tvLocation, tvPostal, tvRegion,
                    tvSsid, tvTimeZone);
        }
        // Turns the numeric id into its full resource name (package, type and entry), so the
        // message says which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // When the layout and this class disagree, callers see a NullPointerException, and no
        // binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
