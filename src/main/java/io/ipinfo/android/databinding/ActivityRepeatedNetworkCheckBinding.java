/*
 * Holds typed references to the activity_repeated_network_check layout: a MaterialCardView, a
 * Chronometer and three text views beneath a LinearLayout root. inflate builds the tree from that
 * layout and gives its root to bind. bind resolves the five children by ID in a fixed order, then
 * either constructs the holder or throws, naming the first absent view. Every public field is
 * final and non-null once an instance exists.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.ipinfo.android.R;

public final class ActivityRepeatedNetworkCheckBinding implements ViewBinding {
    public final MaterialCardView card;
    public final Chronometer chronometer;
    private final LinearLayout rootView;
    public final TextView tv2;
    public final TextView tvActivityNetwork;
    public final TextView tvActivityNetwork1;

    /**
     * Reachable only through bind, after every argument has passed a null check.
     */
    private ActivityRepeatedNetworkCheckBinding(LinearLayout rootView, MaterialCardView card, Chronometer chronometer, TextView tv2, TextView tvActivityNetwork, TextView tvActivityNetwork1) {
        this.rootView = rootView;
        this.card = card;
        this.chronometer = chronometer;
        this.tv2 = tv2;
        this.tvActivityNetwork = tvActivityNetwork;
        this.tvActivityNetwork1 = tvActivityNetwork1;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRepeatedNetworkCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches directly; the parent is used for layout params. When
     * attachToParent is true, the parent receives the root through addView, which fails on a null
     * parent.
     */
    public static ActivityRepeatedNetworkCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_repeated_network_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRepeatedNetworkCheckBinding bind(View rootView) {
        // Each lookup is preceded by setting id, so the failing one is known afterwards. With card
        // and chronometer present but tv_2 missing, the exception names tv_2.
        int id = R.id.card;
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
        if (card != null) {
            id = R.id.chronometer;
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.chronometer);
            if (chronometer != null) {
                id = R.id.tv_2;
                TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_2);
                if (tv2 != null) {
                    id = R.id.tv_activity_network;
                    TextView tvActivityNetwork = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_activity_network);
                    if (tvActivityNetwork != null) {
                        id = R.id.tv_activity_network_1;
                        // tv_activity_network_1 is looked up separately from tv_activity_network,
                        // and both must be present for binding to succeed.
                        TextView tvActivityNetwork1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_activity_network_1);
                        if (tvActivityNetwork1 != null) {
                            return new ActivityRepeatedNetworkCheckBinding((LinearLayout) rootView, card, chronometer, tv2, tvActivityNetwork, tvActivityNetwork1);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
