/*
 * Binds the activity_callback layout to four text views held in public final fields. inflate
 * creates the view tree and calls bind, which checks tv_cellular, tv_loc_permission, tv_vpn and
 * tv_wifi in that order. bind throws a NullPointerException naming the first absent view, or else
 * builds the holder around the LinearLayout root.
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

public final class ActivityCallbackBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCellular;
    public final TextView tvLocPermission;
    public final TextView tvVpn;
    public final TextView tvWifi;

    /**
     * Private; bind is the only caller, after all four views are known to be non-null.
     */
    private ActivityCallbackBinding(LinearLayout rootView, TextView tvCellular, TextView tvLocPermission, TextView tvVpn, TextView tvWifi) {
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

    public static ActivityCallbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached and added by hand only when attachToParent is true,
     * so the binding's root is the layout's own root in both cases.
     */
    public static ActivityCallbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_callback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCallbackBinding bind(View rootView) {
        // Starting id at tv_cellular covers the case where the very first lookup fails; each later
        // step overwrites it before searching.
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
                        // The cast to LinearLayout fails if the root view passed to bind is of
                        // another type.
                        return new ActivityCallbackBinding((LinearLayout) rootView, tvCellular, tvLocPermission, tvVpn, tvWifi);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
