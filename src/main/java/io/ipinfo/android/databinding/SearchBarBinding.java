/*
 * Binds the search_bar layout, a ConstraintLayout holding an app-bar container, a search
 * container, a SearchView, icons and a title, to typed fields. inflate produces the view tree and
 * bind resolves the seven children by id before building the immutable binding. The root also
 * appears as rootLayout. The constraint Group lets callers show or hide the views it references in
 * one call.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View containerAppBar;

  @NonNull
  public final View containerSearchView;

  @NonNull
  public final SearchView fieldSearch;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * switches all of its member views together.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView and getRoot, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull View containerAppBar,
      @NonNull View containerSearchView, @NonNull SearchView fieldSearch,
      @NonNull Group groupSearch, @NonNull ImageView ivLeft, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerAppBar = containerAppBar;
    this.containerSearchView = containerSearchView;
    this.fieldSearch = fieldSearch;
    this.groupSearch = groupSearch;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root stays detached unless attachToParent
    // asks for addView.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor and goes to the throw, with id holding the id
    // that failed.
    missingId: {
      id = R.id.container_app_bar;
      View containerAppBar = ViewBindings.findChildViewById(rootView, id);
      if (containerAppBar == null) {
        break missingId;
      }

      id = R.id.container_search_view;
      View containerSearchView = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchView == null) {
        break missingId;
      }

      id = R.id.field_search;
      SearchView fieldSearch = ViewBindings.findChildViewById(rootView, id);
      if (fieldSearch == null) {
        break missingId;
      }

      // The Group is looked up like any other child, so a layout without it fails bind even though
      // it draws nothing.
      id = R.id.group_search;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root; a non-ConstraintLayout root throws
      // ClassCastException after six successful lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same reference.
      return new SearchBarBinding((ConstraintLayout) rootView, containerAppBar,
          containerSearchView, fieldSearch, groupSearch, ivLeft, ivSearch, rootLayout, tvTitle);
    }
    // Only the first missing id in lookup order is named; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
