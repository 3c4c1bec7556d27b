/*
 * Binds the fragment_map layout, a LinearLayout with a fragment container for the map and an
 * included centered-title toolbar, to typed fields. inflate passes the new tree to bind. bind
 * looks up the container and then the toolbar, wraps the toolbar view in its own binding, and
 * throws a NullPointerException naming the id if either is missing.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ToolbarCenterTitleBinding toolbar;

  private FragmentMapBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mapFragment, @NonNull ToolbarCenterTitleBinding toolbar) {
    this.rootView = rootView;
    this.mapFragment = mapFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists; the nested binding resolves the toolbar's inner
      // views from that view.
      ToolbarCenterTitleBinding binding_toolbar = ToolbarCenterTitleBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMapBinding((LinearLayout) rootView, mapFragment, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
