/*
 * Binds the toolbar_center_title layout: an AppCompat Toolbar root with two icons and a title,
 * with no search icon, unlike the plain toolbar binding. inflate creates the view and bind
 * requires the three children by id, throwing with the missing name otherwise. The root serves as
 * both getRoot and the toolbar field.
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

public final class ToolbarCenterTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after its checks have passed.
   */
  private ToolbarCenterTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView ivHamburger,
      @NonNull ImageView ivLeft, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHamburger = ivHamburger;
    this.ivLeft = ivLeft;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.toolbar_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go hamburger, left icon, title; the first one missing ends the block with its id
    // kept.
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

      // The root doubles as the toolbar field; if the inflated root is not a Toolbar,
      // ClassCastException replaces the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCenterTitleBinding((Toolbar) rootView, ivHamburger, ivLeft, toolbar,
          tvTitle);
    }
    // Only the first missing view in lookup order ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
