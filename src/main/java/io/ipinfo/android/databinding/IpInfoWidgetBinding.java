/*
 * Holds typed references to the views of the ip_info_widget layout, whose root is a LinearLayout.
 * inflate builds the tree from that layout and passes its root to bind. bind finds each child by
 * id, stops at the first one missing and throws with its resource name. The root cast happens only
 * after all child lookups, so a wrong root type is noticed only once every child exists.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class IpInfoWidgetBinding implements ViewBinding {
    /**
     * Same object as widget; both come from casting the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cityLatLong;

    @NonNull
    public final LinearLayout groupIp;

    @NonNull
    public final LinearLayout groupLatLong;

    @NonNull
    public final LinearLayout groupPostal;

    @NonNull
    public final ImageView ivNetworkIcon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvAsn;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvLatLong;

    @NonNull
    public final TextView tvPostal;

    /**
     * The root itself, not a child looked up by id.
     */
    @NonNull
    public final LinearLayout widget;

    private IpInfoWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cityLatLong,
            @NonNull LinearLayout groupIp, @NonNull LinearLayout groupLatLong,
            @NonNull LinearLayout groupPostal, @NonNull ImageView ivNetworkIcon,
            @NonNull ImageView logo, @NonNull TextView tvAsn, @NonNull TextView tvCity,
            @NonNull TextView tvIp, @NonNull TextView tvLatLong, @NonNull TextView tvPostal,
            @NonNull LinearLayout widget) {
        this.rootView = rootView;
        this.cityLatLong = cityLatLong;
        this.groupIp = groupIp;
        this.groupLatLong = groupLatLong;
        this.groupPostal = groupPostal;
        this.ivNetworkIcon = ivNetworkIcon;
        this.logo = logo;
        this.tvAsn = tvAsn;
        this.tvCity = tvCity;
        this.tvIp = tvIp;
        this.tvLatLong = tvLatLong;
        this.tvPostal = tvPostal;
        this.widget = widget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so root is the layout root that bind expects. attachToParent
        // true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.ip_info_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing child is reported before a wrong root type, because the LinearLayout cast comes
     * after every lookup.
     */
    @NonNull
    public static IpInfoWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The fixed order decides which id is reported when several are absent: the first one
            // in this sequence wins.
            id = R.id.city_lat_long;
            // The LinearLayout, ImageView and TextView targets are cast implicitly, so a view of
            // another class under the same id throws ClassCastException instead of the
            // missing-view error.
            LinearLayout cityLatLong = ViewBindings.findChildViewById(rootView, id);
            if (cityLatLong == null) {
                break missingId;
            }

            id = R.id.group_ip;
            LinearLayout groupIp = ViewBindings.findChildViewById(rootView, id);
            if (groupIp == null) {
                break missingId;
            }

            id = R.id.group_lat_long;
            LinearLayout groupLatLong = ViewBindings.findChildViewById(rootView, id);
            if (groupLatLong == null) {
                break missingId;
            }

            id = R.id.group_postal;
            LinearLayout groupPostal = ViewBindings.findChildViewById(rootView, id);
            if (groupPostal == null) {
                break missingId;
            }

            id = R.id.iv_network_icon;
            ImageView ivNetworkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNetworkIcon == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tv_asn;
            TextView tvAsn = ViewBindings.findChildViewById(rootView, id);
            if (tvAsn == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_lat_long;
            TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLatLong == null) {
                break missingId;
            }

            id = R.id.tv_postal;
            TextView tvPostal = ViewBindings.findChildViewById(rootView, id);
            if (tvPostal == null) {
                break missingId;
            }

            LinearLayout widget = (LinearLayout) rootView;

            // rootView is cast a second time for the root field, giving the same object as widget.
            return new IpInfoWidgetBinding((LinearLayout) rootView, cityLatLong, groupIp,
                    groupLatLong, groupPostal, ivNetworkIcon, logo, tvAsn, tvCity, tvIp, tvLatLong,
                    tvPostal, widget);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
