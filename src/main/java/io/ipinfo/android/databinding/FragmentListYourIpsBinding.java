/*
 * Binds the fragment_list_your_ips layout to typed non-null fields: a main container with a
 * recent-IPs label, a clear row with its clickable text and divider, the list, a loading container
 * with a progress bar, and an empty-state text. inflate creates the tree and defers to bind, which
 * finds all nine children in a fixed order. It builds the binding only when none is missing;
 * otherwise it throws and names the first absent id.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class FragmentListYourIpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView to match the lookup below; any view under btn_clear_all that is a TextView
   * or subclass of it satisfies the assignment.
   */
  @NonNull
  public final TextView btnClearAll;

  @NonNull
  public final LinearLayout containerClear;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final View dividerClear;

  @NonNull
  public final TextView labelRecentIps;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvYourIps;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Private, so bind is the only way to build one, and bind passes only values it has already
   * checked for null.
   */
  private FragmentListYourIpsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClearAll,
      @NonNull LinearLayout containerClear, @NonNull FrameLayout containerLoading,
      @NonNull View dividerClear, @NonNull TextView labelRecentIps,
      @NonNull LinearLayout mainContainer, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvYourIps, @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.containerClear = containerClear;
    this.containerLoading = containerLoading;
    this.dividerClear = dividerClear;
    this.labelRecentIps = labelRecentIps;
    this.mainContainer = mainContainer;
    this.pb = pb;
    this.rvYourIps = rvYourIps;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListYourIpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListYourIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_your_ips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListYourIpsBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so the code after the block can report which one
    // failed.
    int id;
    missingId: {
      // If btn_clear_all and tv_empty_state were both missing, the break at this first lookup
      // leaves id at R.id.btn_clear_all, and only that name is reported.
      id = R.id.btn_clear_all;
      TextView btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.container_clear;
      LinearLayout containerClear = ViewBindings.findChildViewById(rootView, id);
      if (containerClear == null) {
        break missingId;
      }

      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.divider_clear;
      View dividerClear = ViewBindings.findChildViewById(rootView, id);
      if (dividerClear == null) {
        break missingId;
      }

      id = R.id.label_recent_ips;
      TextView labelRecentIps = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentIps == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_your_ips;
      RecyclerView rvYourIps = ViewBindings.findChildViewById(rootView, id);
      if (rvYourIps == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentListYourIpsBinding((FrameLayout) rootView, btnClearAll, containerClear,
          containerLoading, dividerClear, labelRecentIps, mainContainer, pb, rvYourIps,
          tvEmptyState);
    }
    // Converts the failing id to its full resource name, so a missing rv_your_ips gives a message
    // ending in id/rv_your_ips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
