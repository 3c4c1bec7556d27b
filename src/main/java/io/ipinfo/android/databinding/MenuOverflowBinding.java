/*
 * Binds the menu_overflow layout, a MaterialCardView of six LinearLayout menu entries, to typed
 * fields. inflate builds the tree and bind validates it. The root card also serves as cvTabs, so
 * that field and getRoot share one object. bind casts the root before looking anything up, so a
 * wrong root type fails before any missing child is noticed.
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

public final class MenuOverflowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; it is exposed under this name because the root card carries this role
   * in the layout.
   */
  @NonNull
  public final MaterialCardView cvTabs;

  @NonNull
  public final LinearLayout menuCopy;

  @NonNull
  public final LinearLayout menuDeviceId;

  @NonNull
  public final LinearLayout menuDocumentation;

  @NonNull
  public final LinearLayout menuRecentIps;

  @NonNull
  public final LinearLayout menuRefresh;

  @NonNull
  public final LinearLayout menuShare;

  private MenuOverflowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvTabs, @NonNull LinearLayout menuCopy,
      @NonNull LinearLayout menuDeviceId, @NonNull LinearLayout menuDocumentation,
      @NonNull LinearLayout menuRecentIps, @NonNull LinearLayout menuRefresh,
      @NonNull LinearLayout menuShare) {
    this.rootView = rootView;
    this.cvTabs = cvTabs;
    this.menuCopy = menuCopy;
    this.menuDeviceId = menuDeviceId;
    this.menuDocumentation = menuDocumentation;
    this.menuRecentIps = menuRecentIps;
    this.menuRefresh = menuRefresh;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller decides where the menu goes, for example as
    // the content of a popup window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOverflowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is assigned. If the root is not a MaterialCardView, a
      // ClassCastException is thrown and the missing-id path is never reached.
      MaterialCardView cvTabs = (MaterialCardView) rootView;

      // The six entries are checked in field order, and the first null breaks out with id still
      // holding its resource id.
      id = R.id.menu_copy;
      LinearLayout menuCopy = ViewBindings.findChildViewById(rootView, id);
      if (menuCopy == null) {
        break missingId;
      }

      id = R.id.menu_device_id;
      LinearLayout menuDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (menuDeviceId == null) {
        break missingId;
      }

      id = R.id.menu_documentation;
      LinearLayout menuDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (menuDocumentation == null) {
        break missingId;
      }

      id = R.id.menu_recent_ips;
      LinearLayout menuRecentIps = ViewBindings.findChildViewById(rootView, id);
      if (menuRecentIps == null) {
        break missingId;
      }

      id = R.id.menu_refresh;
      LinearLayout menuRefresh = ViewBindings.findChildViewById(rootView, id);
      if (menuRefresh == null) {
        break missingId;
      }

      id = R.id.menu_share;
      LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      // cvTabs and the cast rootView are the same reference, so both constructor slots receive the
      // root card.
      return new MenuOverflowBinding((MaterialCardView) rootView, cvTabs, menuCopy, menuDeviceId,
          menuDocumentation, menuRecentIps, menuRefresh, menuShare);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
