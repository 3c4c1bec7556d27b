/*
 * Binds the menu_ip_detail_screen layout, a MaterialCardView holding three LinearLayout entries,
 * to final fields that callers can hook click handlers onto. inflate builds the view and hands it
 * to bind, which finds each entry by id and throws if any is absent. All fields are set once in
 * the private constructor and never reassigned.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.ipinfo.android.R;

public final class MenuIpDetailScreenBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout menuCopyAll;

  @NonNull
  public final LinearLayout menuCopyIp;

  @NonNull
  public final LinearLayout menuShare;

  private MenuIpDetailScreenBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout menuCopyAll, @NonNull LinearLayout menuCopyIp,
      @NonNull LinearLayout menuShare) {
    this.rootView = rootView;
    this.menuCopyAll = menuCopyAll;
    this.menuCopyIp = menuCopyIp;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuIpDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuIpDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attaching happens only on request, so the same method
    // serves both standalone popups and in-place inflation.
    View root = inflater.inflate(R.layout.menu_ip_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuIpDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each of the three ids is written to id just before its lookup, so the error path below can
    // name whichever entry broke the chain.
    missingId: {
      id = R.id.menu_copy_all;
      LinearLayout menuCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (menuCopyAll == null) {
        break missingId;
      }

      id = R.id.menu_copy_ip;
      LinearLayout menuCopyIp = ViewBindings.findChildViewById(rootView, id);
      if (menuCopyIp == null) {
        break missingId;
      }

      id = R.id.menu_share;
      LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed; a root that is not a MaterialCardView
      // throws ClassCastException instead of the missing-view error.
      return new MenuIpDetailScreenBinding((MaterialCardView) rootView, menuCopyAll, menuCopyIp,
          menuShare);
    }
    // The message holds the full resource name of the first missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
