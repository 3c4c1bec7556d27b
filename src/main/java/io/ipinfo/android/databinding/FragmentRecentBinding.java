/*
 * Gives the fragment_recent screen one object for its root LinearLayout and four children, created
 * either through inflate or by passing an existing tree to bind. bind searches in the order
 * fragment container, tab layout, toolbar, pager. It stops at the first id it cannot find and
 * throws with that id's resource name.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import io.ipinfo.android.R;

/**
 * Typed handles for fragment_recent: the fragment container, the tabs with their pager and the
 * bound toolbar include. It is built only when all are found.
 */
public final class FragmentRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ToolbarBinding, unlike the ToolbarCenterTitleBinding held by the map and IP detail bindings.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRecentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens in the addView below; that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so the failure path can name the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the view_pager lookup, so a missing pager is reported
      // only after the toolbar has already been wrapped.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentRecentBinding((LinearLayout) rootView, fragmentContainer, tabLayout,
          binding_toolbar, viewPager);
    }
    // For a missing view_pager, the message ends in that id's full resource name, such as one
    // ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
