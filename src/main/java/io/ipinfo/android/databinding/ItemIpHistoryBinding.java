/*
 * Gives typed access to the views of one item_ip_history row, whose root is a ConstraintLayout.
 * The inflate methods create a row from that layout and pass its root to bind, and bind can also
 * be used on a row view inflated elsewhere. bind looks up six children by id in order and throws
 * on the first one absent. As a result, a returned binding always has every field set.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ItemIpHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView lablelIpAddress;

    @NonNull
    public final TextView lablelTime;

    @NonNull
    public final LinearLayout llIpAddress;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemIpHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView lablelIpAddress, @NonNull TextView lablelTime,
            @NonNull LinearLayout llIpAddress, @NonNull LinearLayout llTime,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lablelIpAddress = lablelIpAddress;
        this.lablelTime = lablelTime;
        this.llIpAddress = llIpAddress;
        this.llTime = llTime;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIpHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the row take layout params from the
        // container without being added to it. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_ip_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast only at the constructor call, after all lookups, so a root that is not a
     * ConstraintLayout fails with ClassCastException only once every child has been found.
     */
    @NonNull
    public static ItemIpHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids are used exactly as written in the layout, both the camel-case ones and
            // tv_time and tv_title. Renaming one there without changing it here makes bind throw.
            id = R.id.lablelIpAddress;
            TextView lablelIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (lablelIpAddress == null) {
                break missingId;
            }

            id = R.id.lablelTime;
            TextView lablelTime = ViewBindings.findChildViewById(rootView, id);
            if (lablelTime == null) {
                break missingId;
            }

            id = R.id.llIpAddress;
            LinearLayout llIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (llIpAddress == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemIpHistoryBinding((ConstraintLayout) rootView, lablelIpAddress,
                    lablelTime, llIpAddress, llTime, tvTime, tvTitle);
        }
        // Reached only through a break, when id names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
