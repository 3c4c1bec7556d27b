/*
 * Keeps typed, non-null references to the views of the activity_active_network layout. inflate
 * builds that layout's view tree and hands its root to bind, and a caller that already has the
 * root can call bind directly. bind looks up two buttons and three text views by ID in a fixed
 * order. It then either constructs the holder or throws, naming the first view it could not find.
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

public final class ActivityActiveNetworkBinding implements ViewBinding {
    public final Button btnOtherWay;
    public final Button btnRefresh;
    private final LinearLayout rootView;
    public final TextView tvActivityNetwork;
    public final TextView tvLocPermission;
    public final TextView tvOnNetworkList;

    /**
     * Private, so an instance exists only after bind has checked every one of these views for
     * null.
     */
    private ActivityActiveNetworkBinding(LinearLayout rootView, Button btnOtherWay, Button btnRefresh, TextView tvActivityNetwork, TextView tvLocPermission, TextView tvOnNetworkList) {
        this.rootView = rootView;
        this.btnOtherWay = btnOtherWay;
        this.btnRefresh = btnRefresh;
        this.tvActivityNetwork = tvActivityNetwork;
        this.tvLocPermission = tvLocPermission;
        this.tvOnNetworkList = tvOnNetworkList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static ActivityActiveNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself afterwards; passing parent
     * still lets the inflater build the root's layout params from it. A null parent with
     * attachToParent true fails at addView.
     */
    public static ActivityActiveNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_active_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityActiveNetworkBinding bind(View rootView) {
        // id is set before each lookup, so when a check fails and control drops out of the nesting
        // it holds the missing view's ID; if btn_refresh is absent, for example, the exception
        // names btn_refresh.
        int id = R.id.btn_other_way;
        Button btnOtherWay = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_other_way);
        if (btnOtherWay != null) {
            id = R.id.btn_refresh;
            Button btnRefresh = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_refresh);
            if (btnRefresh != null) {
                id = R.id.tv_activity_network;
                TextView tvActivityNetwork = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_activity_network);
                if (tvActivityNetwork != null) {
                    id = R.id.tv_loc_permission;
                    TextView tvLocPermission = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loc_permission);
                    if (tvLocPermission != null) {
                        id = R.id.tv_on_network_list;
                        TextView tvOnNetworkList = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_on_network_list);
                        if (tvOnNetworkList != null) {
                            // The cast throws ClassCastException if the layout's root is not a
                            // LinearLayout.
                            return new ActivityActiveNetworkBinding((LinearLayout) rootView, btnOtherWay, btnRefresh, tvActivityNetwork, tvLocPermission, tvOnNetworkList);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:id/entry name, which the message carries instead
        // of the bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
