/*
 * Inflates the list_item_ip_info_2 layout, or wraps a copy that is already inflated, and exposes
 * its views as typed final fields so callers skip repeated lookups. Both inflate overloads lead
 * into bind, which resolves each required child by id and then either builds the binding or
 * throws, naming the first id it could not find. The root ConstraintLayout also serves as
 * mainContainer, so that field and getRoot return the same object.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class ListItemIpInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which first checks that every argument was found.
   */
  private ListItemIpInfo2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView tv2, @NonNull TextView tvIp,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.mainContainer = mainContainer;
    this.tv2 = tv2;
    this.tvIp = tvIp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIpInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIpInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot false
    // defers attaching to the explicit addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_ip_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIpInfo2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. id is assigned
    // before each lookup, so after the break it still names the view that was missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself stands for mainContainer, so it is cast rather than searched for among the
      // children. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // after the three earlier lookups have succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemIpInfo2Binding((ConstraintLayout) rootView, divider, ivArrow, ivIcon,
          mainContainer, tv2, tvIp, tvTime);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so the
    // message carries the full resource name. Lookups run in field order, so only the first absent
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
