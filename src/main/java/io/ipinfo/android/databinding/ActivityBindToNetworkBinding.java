/*
 * Keeps typed, non-null references to two buttons and five text views from the
 * activity_bind_to_network layout. inflate turns that layout into a view tree and passes its root
 * to bind. bind looks up each required child by ID and rejects the whole binding at the first
 * null; otherwise it wraps the root and the seven views in a new instance. The fields are public
 * and final, so callers read the views directly and cannot reassign them.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ActivityBindToNetworkBinding implements ViewBinding {
    public final Button btnBindCellular;
    public final Button btnBindWifi;
    private final LinearLayout rootView;
    public final TextView tvCellularResult;
    public final TextView tvCellularStatus;
    public final TextView tvLocPermission;
    public final TextView tvWifiResult;
    public final TextView tvWifiStatus;

    /**
     * Only bind calls this, and only once all seven lookups have returned non-null views.
     */
    private ActivityBindToNetworkBinding(LinearLayout rootView, Button btnBindCellular, Button btnBindWifi, TextView tvCellularResult, TextView tvCellularStatus, TextView tvLocPermission, TextView tvWifiResult, TextView tvWifiStatus) {
        this.rootView = rootView;
        this.btnBindCellular = btnBindCellular;
        this.btnBindWifi = btnBindWifi;
        this.tvCellularResult = tvCellularResult;
        this.tvCellularStatus = tvCellularStatus;
        this.tvLocPermission = tvLocPermission;
        this.tvWifiResult = tvWifiResult;
        this.tvWifiStatus = tvWifiStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
     * from a parent.
     */
    public static ActivityBindToNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBindToNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the inflater returns the layout's own root rather
        // than the parent. The attach happens on the next lines only when requested and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_bind_to_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBindToNetworkBinding bind(View rootView) {
        // Lookups run in declaration order, with id set just before each one. If
        // tv_cellular_status is the first missing view, id equals R.id.tv_cellular_status when the
        // nesting unwinds, and that name ends up in the exception.
        int id = R.id.btn_bind_cellular;
        // Each cast fails with ClassCastException if a view with this ID exists but is not of the
        // declared type.
        Button btnBindCellular = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_bind_cellular);
        if (btnBindCellular != null) {
            id = R.id.btn_bind_wifi;
            Button btnBindWifi = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_bind_wifi);
            if (btnBindWifi != null) {
                id = R.id.tv_cellular_result;
                TextView tvCellularResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cellular_result);
                if (tvCellularResult != null) {
                    id = R.id.tv_cellular_status;
                    TextView tvCellularStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cellular_status);
                    if (tvCellularStatus != null) {
                        id = R.id.tv_loc_permission;
                        TextView tvLocPermission = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loc_permission);
                        if (tvLocPermission != null) {
                            id = R.id.tv_wifi_result;
                            TextView tvWifiResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wifi_result);
                            if (tvWifiResult != null) {
                                id = R.id.tv_wifi_status;
                                TextView tvWifiStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wifi_status);
                                if (tvWifiStatus != null) {
                                    return new ActivityBindToNetworkBinding((LinearLayout) rootView, btnBindCellular, btnBindWifi, tvCellularResult, tvCellularStatus, tvLocPermission, tvWifiResult, tvWifiStatus);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name gives a readable
        // package:id/entry form of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
