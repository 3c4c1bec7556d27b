/*
 * Binds the fragment_search_old layout to typed references: a LinearLayout root holding a map
 * FragmentContainerView and two nested layouts, each wrapped in its own binding object. Callers
 * get an instance from inflate, which builds the view tree, or from bind, which takes an existing
 * tree; both paths end in bind, the only caller of the private constructor. bind looks up each
 * child by ID and throws NullPointerException naming the first absent one, so a constructed
 * instance never holds a null reference.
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

public final class FragmentSearchOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpDetailBottomSheetBinding containerBottomSheet;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final SearchBarBinding searchBar;

  private FragmentSearchOldBinding(@NonNull LinearLayout rootView,
      @NonNull IpDetailBottomSheetBinding containerBottomSheet,
      @NonNull FragmentContainerView mapFragment, @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.mapFragment = mapFragment;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters here
    // and the view is added in the next step; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed;
    // because the lookups run in a fixed order, only the first absent view in that order is
    // reported.
    missingId: {
      id = R.id.container_bottom_sheet;
      View containerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomSheet == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before mapFragment is checked.
      IpDetailBottomSheetBinding binding_containerBottomSheet = IpDetailBottomSheetBinding.bind(containerBottomSheet);

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentSearchOldBinding((LinearLayout) rootView, binding_containerBottomSheet,
          mapFragment, binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
