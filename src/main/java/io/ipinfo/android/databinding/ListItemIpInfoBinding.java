/*
 * Binds the list_item_ip_info layout to typed fields; it is the same shape as the arrow-bearing
 * list item binding, minus the arrow image. inflate builds the view tree and bind checks that each
 * required child exists before the immutable binding is built. The root ConstraintLayout doubles
 * as mainContainer.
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

public final class ListItemIpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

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

  private ListItemIpInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout mainContainer, @NonNull TextView tv2,
      @NonNull TextView tvIp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static ListItemIpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to generate layout params from, and the returned
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_ip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIpInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null jumps to the error path, so a layout
      // missing both divider and tv_ip reports only divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is done for mainContainer: it is the root itself, cast to ConstraintLayout, and
      // it throws ClassCastException if the root is some other type.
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

      return new ListItemIpInfoBinding((ConstraintLayout) rootView, divider, ivIcon, mainContainer,
          tv2, tvIp, tvTime);
    }
    // The id left over from the last assignment identifies the failed lookup. The
    // NullPointerException it raises surfaces a layout mismatch at bind time instead of as a later
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
