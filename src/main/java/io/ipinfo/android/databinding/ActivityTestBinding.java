/*
 * Binds the activity_test layout to four text views in public final fields. inflate creates the
 * view tree and hands its root to bind, which looks up tv_cellular, tv_loc_permission, tv_vpn and
 * tv_wifi in that order. bind throws a NullPointerException with the first missing view's resource
 * name, or else returns the holder.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ActivityTestBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCellular;
    public final TextView tvLocPermission;
    public final TextView tvVpn;
    public final TextView tvWifi;

    /**
     * Only bind constructs this, so no field is ever null.
     */
    private ActivityTestBinding(LinearLayout rootView, TextView tvCellular, TextView tvLocPermission, TextView tvVpn, TextView tvWifi) {
        this.rootView = rootView;
        this.tvCellular = tvCellular;
        this.tvLocPermission = tvLocPermission;
        this.tvVpn = tvVpn;
        this.tvWifi = tvWifi;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and added to parent only when attachToParent is true,
     * so a null parent is allowed only with false.
     */
    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestBinding bind(View rootView) {
        // id is overwritten before each lookup; if only tv_wifi is absent, id ends as R.id.tv_wifi
        // and the message names it.
        int id = R.id.tv_cellular;
        TextView tvCellular = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cellular);
        if (tvCellular != null) {
            id = R.id.tv_loc_permission;
            TextView tvLocPermission = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loc_permission);
            if (tvLocPermission != null) {
                id = R.id.tv_vpn;
                TextView tvVpn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_vpn);
                if (tvVpn != null) {
                    id = R.id.tv_wifi;
                    TextView tvWifi = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wifi);
                    if (tvWifi != null) {
                        // The cast fails with ClassCastException when the root is not a
                        // LinearLayout.
                        return new ActivityTestBinding((LinearLayout) rootView, tvCellular, tvLocPermission, tvVpn, tvWifi);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
