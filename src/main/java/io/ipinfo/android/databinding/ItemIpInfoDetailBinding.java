/*
 * Binds the heading and value text views of one item_ip_info_detail row, whose root is a
 * ConstraintLayout. inflate creates the row and hands its root to bind. bind looks up both
 * children by id and throws, naming the first one missing, if either is absent.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ItemIpInfoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvValue;

    private ItemIpInfoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvHeading, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvHeading = tvHeading;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIpInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIpInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false at inflation so root is the row's own root. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_ip_info_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIpInfoDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_heading is checked before tv_value, so if both are absent the message names
            // tv_heading.
            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a wrong root type surfaces as
            // ClassCastException only when both children exist.
            return new ItemIpInfoDetailBinding((ConstraintLayout) rootView, tvHeading, tvValue);
        }
        // id holds the id whose lookup returned null, since the block is left only through a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
