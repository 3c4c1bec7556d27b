/*
 * Binds the activity_main layout, whose only required child is a FragmentContainerView found by ID
 * under a LinearLayout root. inflate creates the view tree and calls bind. bind throws a
 * NullPointerException naming nav_host_container if that child is absent, and otherwise returns
 * the holder.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView navHostContainer;
    private final LinearLayout rootView;

    private ActivityMainBinding(LinearLayout rootView, FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.navHostContainer = navHostContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true, and parent
     * must then be non-null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // With a single required view there is no running id; the check and the error are written
        // inline.
        FragmentContainerView navHostContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_container);
        if (navHostContainer == null) {
            int id = R.id.nav_host_container;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root passed in is not a LinearLayout.
        return new ActivityMainBinding((LinearLayout) rootView, navHostContainer);
    }
}
