/*
 * Binds the widget_view layout, a FrameLayout with two TextViews, to typed fields. inflate builds
 * the tree and bind checks both text views by id before the binding is built. The root FrameLayout
 * is exposed a second time as ipPlate.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class WidgetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ipField;

  /**
   * Same object as rootView, so changing its background or visibility affects the whole widget
   * view.
   */
  @NonNull
  public final FrameLayout ipPlate;

  @NonNull
  public final TextView publicIpName;

  private WidgetViewBinding(@NonNull FrameLayout rootView, @NonNull TextView ipField,
      @NonNull FrameLayout ipPlate, @NonNull TextView publicIpName) {
    this.rootView = rootView;
    this.ipField = ipField;
    this.ipPlate = ipPlate;
    this.publicIpName = publicIpName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ip_field;
      TextView ipField = ViewBindings.findChildViewById(rootView, id);
      if (ipField == null) {
        break missingId;
      }

      // Cast rather than looked up because the plate is the root; a root that is not a FrameLayout
      // throws ClassCastException after ip_field was found.
      FrameLayout ipPlate = (FrameLayout) rootView;

      id = R.id.public_ip_name;
      TextView publicIpName = ViewBindings.findChildViewById(rootView, id);
      if (publicIpName == null) {
        break missingId;
      }

      // ipPlate and the cast rootView are one reference, passed twice.
      return new WidgetViewBinding((FrameLayout) rootView, ipField, ipPlate, publicIpName);
    }
    // id still holds whichever of the two text view ids failed, and its resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
