/*
 * Binds the fragment_search layout, a LinearLayout with a FrameLayout container for search content
 * and an included search bar, to typed fields. bind finds the container first, then the search
 * bar, which it wraps in a SearchBarBinding. A missing id ends in a NullPointerException that
 * names it.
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

import io.ipinfo.android.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSearchContainer;

  /**
   * Exposes the included search bar through its own binding, so callers reach the bar's inner
   * views through it rather than through this root.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSearchContainer, @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.fragmentSearchContainer = fragmentSearchContainer;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_search_container;
      FrameLayout fragmentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchContainer == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs only after the search bar view is found; its inner views are resolved from that view.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new FragmentSearchBinding((LinearLayout) rootView, fragmentSearchContainer,
          binding_searchBar);
    }
    // Names whichever of the two ids failed; if both were missing, fragment_search_container is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
