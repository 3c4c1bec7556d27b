/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar holding three icons and a title, to
 * typed fields. inflate builds the tree and bind checks that each child exists, so a binding
 * object is only returned once all its views are found. The root Toolbar is exposed both as
 * getRoot and as the toolbar field, and can be handed to code expecting a Toolbar.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivHamburger,
      @NonNull ImageView ivLeft, @NonNull ImageView ivSearch, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHamburger = ivHamburger;
    this.ivLeft = ivLeft;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView runs only when attachToParent is true, and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so the throw below names the exact image or
    // text view that was missing.
    missingId: {
      id = R.id.iv_hamburger;
      ImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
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

      // The root is the toolbar, so it is cast instead of searched for; a different root type
      // throws ClassCastException after the three icon lookups.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and toolbar are the same object passed twice.
      return new ToolbarBinding((Toolbar) rootView, ivHamburger, ivLeft, ivSearch, toolbar, tvTitle);
    }
    // Turns the int id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
