/*
 * Holds typed references to the views of the activity_history layout: a card, a RecyclerView and
 * three text views under a LinearLayout root. inflate turns the layout into views and passes the
 * root to bind. bind looks up each required child by ID, stops at the first null and throws with
 * that ID's resource name, or else wraps everything in a new holder. Because of that check, every
 * public field is non-null on any instance.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ActivityHistoryBinding implements ViewBinding {
    public final CardView homeIpContainer;
    public final RecyclerView rvHistory;
    private final LinearLayout rootView;
    public final TextView tvHistoryEmpty;
    public final TextView tvLinkDocumentation;
    public final TextView tvLinkRateStore;

    /**
     * Private so that no instance can skip the null checks in bind.
     */
    private ActivityHistoryBinding(LinearLayout rootView, CardView homeIpContainer, RecyclerView rvHistory, TextView tvHistoryEmpty, TextView tvLinkDocumentation, TextView tvLinkRateStore) {
        this.rootView = rootView;
        this.homeIpContainer = homeIpContainer;
        this.rvHistory = rvHistory;
        this.tvHistoryEmpty = tvHistoryEmpty;
        this.tvLinkDocumentation = tvLinkDocumentation;
        this.tvLinkRateStore = tvLinkRateStore;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form with no parent: the root is not attached and gets no layout params from a parent.
     */
    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so it returns the layout root itself.
     * addView then attaches it when asked, which needs a non-null parent.
     */
    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHistoryBinding bind(View rootView) {
        // id tracks the lookup in progress. If home_ip_container and rv_history are found but
        // tv_history_empty is not, id is R.id.tv_history_empty when control reaches the throw
        // below.
        int id = R.id.home_ip_container;
        CardView homeIpContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.home_ip_container);
        if (homeIpContainer != null) {
            id = R.id.rv_history;
            RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_history);
            if (rvHistory != null) {
                id = R.id.tv_history_empty;
                TextView tvHistoryEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_history_empty);
                if (tvHistoryEmpty != null) {
                    id = R.id.tv_link_documentation;
                    TextView tvLinkDocumentation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_link_documentation);
                    if (tvLinkDocumentation != null) {
                        id = R.id.tv_link_rate_store;
                        TextView tvLinkRateStore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_link_rate_store);
                        if (tvLinkRateStore != null) {
                            return new ActivityHistoryBinding((LinearLayout) rootView, homeIpContainer, rvHistory, tvHistoryEmpty, tvLinkDocumentation, tvLinkRateStore);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
