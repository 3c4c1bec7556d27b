/*
 * Wraps the fragment_ip_detail layout in one object that holds a typed, non-null reference to each
 * child the screen reads: the IP, ASN, carrier, location and Wi-Fi rows with their containers,
 * labels, values and dividers, the map container with its overlay and button, and a nested toolbar
 * binding. Callers either inflate the layout through inflate, which hands the new tree to bind, or
 * pass an existing tree straight to bind. bind looks up every id in a fixed order and builds the
 * object only when all twenty-five children are found, so no caller ever holds a partly filled
 * binding.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class FragmentIpDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToMap;

  @NonNull
  public final LinearLayout containerAsn;

  @NonNull
  public final LinearLayout containerCarrier;

  @NonNull
  public final LinearLayout containerIp;

  @NonNull
  public final LinearLayout containerLocation;

  @NonNull
  public final LinearLayout containerWifi;

  @NonNull
  public final View dividerAsn;

  @NonNull
  public final View dividerCarrier;

  @NonNull
  public final View dividerIp;

  @NonNull
  public final View dividerWifi;

  @NonNull
  public final TextView labelAsn;

  @NonNull
  public final TextView labelCarrier;

  @NonNull
  public final TextView labelIp;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelWifi;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final View mapOverlay;

  /**
   * Held as a nested binding rather than a plain View, so callers reach the toolbar's inner views
   * through it; it wraps the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarCenterTitleBinding toolbar;

  @NonNull
  public final TextView tvAsn;

  @NonNull
  public final TextView tvBssid;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSsid;

  /**
   * Private, so bind is the only way to build one, and bind passes only values it has already
   * checked for null; readers of the public fields therefore need no null checks.
   */
  private FragmentIpDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoToMap,
      @NonNull LinearLayout containerAsn, @NonNull LinearLayout containerCarrier,
      @NonNull LinearLayout containerIp, @NonNull LinearLayout containerLocation,
      @NonNull LinearLayout containerWifi, @NonNull View dividerAsn, @NonNull View dividerCarrier,
      @NonNull View dividerIp, @NonNull View dividerWifi, @NonNull TextView labelAsn,
      @NonNull TextView labelCarrier, @NonNull TextView labelIp, @NonNull TextView labelLocation,
      @NonNull TextView labelWifi, @NonNull FragmentContainerView mapContainer,
      @NonNull View mapOverlay, @NonNull ToolbarCenterTitleBinding toolbar,
      @NonNull TextView tvAsn, @NonNull TextView tvBssid, @NonNull TextView tvCarrierName,
      @NonNull TextView tvFlag, @NonNull TextView tvIp, @NonNull TextView tvLocation,
      @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.btnGoToMap = btnGoToMap;
    this.containerAsn = containerAsn;
    this.containerCarrier = containerCarrier;
    this.containerIp = containerIp;
    this.containerLocation = containerLocation;
    this.containerWifi = containerWifi;
    this.dividerAsn = dividerAsn;
    this.dividerCarrier = dividerCarrier;
    this.dividerIp = dividerIp;
    this.dividerWifi = dividerWifi;
    this.labelAsn = labelAsn;
    this.labelCarrier = labelCarrier;
    this.labelIp = labelIp;
    this.labelLocation = labelLocation;
    this.labelWifi = labelWifi;
    this.mapContainer = mapContainer;
    this.mapOverlay = mapOverlay;
    this.toolbar = toolbar;
    this.tvAsn = tvAsn;
    this.tvBssid = tvBssid;
    this.tvCarrierName = tvCarrierName;
    this.tvFlag = tvFlag;
    this.tvIp = tvIp;
    this.tvLocation = tvLocation;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent is passed only so the root's layout params
    // are built for it, and attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated tree goes through the same checks as one
    // supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static FragmentIpDetailBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently; a failed lookup breaks out with id still set to that
    // value, which is how the failure path names the exact missing view.
    int id;
    // Labeled block that serves as one exit for every failed lookup; its only normal exit is the
    // return inside, so falling out of it means some view was absent.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both btn_go_to_map and
      // tv_ssid were absent, only btn_go_to_map is reported.
      id = R.id.btn_go_to_map;
      Button btnGoToMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMap == null) {
        break missingId;
      }

      id = R.id.container_asn;
      LinearLayout containerAsn = ViewBindings.findChildViewById(rootView, id);
      if (containerAsn == null) {
        break missingId;
      }

      id = R.id.container_carrier;
      LinearLayout containerCarrier = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrier == null) {
        break missingId;
      }

      id = R.id.container_ip;
      LinearLayout containerIp = ViewBindings.findChildViewById(rootView, id);
      if (containerIp == null) {
        break missingId;
      }

      id = R.id.container_location;
      LinearLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.container_wifi;
      LinearLayout containerWifi = ViewBindings.findChildViewById(rootView, id);
      if (containerWifi == null) {
        break missingId;
      }

      id = R.id.divider_asn;
      View dividerAsn = ViewBindings.findChildViewById(rootView, id);
      if (dividerAsn == null) {
        break missingId;
      }

      id = R.id.divider_carrier;
      View dividerCarrier = ViewBindings.findChildViewById(rootView, id);
      if (dividerCarrier == null) {
        break missingId;
      }

      id = R.id.divider_ip;
      View dividerIp = ViewBindings.findChildViewById(rootView, id);
      if (dividerIp == null) {
        break missingId;
      }

      id = R.id.divider_wifi;
      View dividerWifi = ViewBindings.findChildViewById(rootView, id);
      if (dividerWifi == null) {
        break missingId;
      }

      id = R.id.label_asn;
      TextView labelAsn = ViewBindings.findChildViewById(rootView, id);
      if (labelAsn == null) {
        break missingId;
      }

      id = R.id.label_carrier;
      TextView labelCarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelCarrier == null) {
        break missingId;
      }

      id = R.id.label_ip;
      TextView labelIp = ViewBindings.findChildViewById(rootView, id);
      if (labelIp == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_wifi;
      TextView labelWifi = ViewBindings.findChildViewById(rootView, id);
      if (labelWifi == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapOverlay;
      View mapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapOverlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include's root is found as a plain View and passed to ToolbarCenterTitleBinding.bind,
      // which resolves the toolbar's inner views from that view rather than from this layout's
      // root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCenterTitleBinding binding_toolbar = ToolbarCenterTitleBinding.bind(toolbar);

      id = R.id.tv_asn;
      TextView tvAsn = ViewBindings.findChildViewById(rootView, id);
      if (tvAsn == null) {
        break missingId;
      }

      id = R.id.tv_bssid;
      TextView tvBssid = ViewBindings.findChildViewById(rootView, id);
      if (tvBssid == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name;
      TextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast requires the layout root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentIpDetailBinding((LinearLayout) rootView, btnGoToMap, containerAsn,
          containerCarrier, containerIp, containerLocation, containerWifi, dividerAsn,
          dividerCarrier, dividerIp, dividerWifi, labelAsn, labelCarrier, labelIp, labelLocation,
          labelWifi, mapContainer, mapOverlay, binding_toolbar, tvAsn, tvBssid, tvCarrierName,
          tvFlag, tvIp, tvLocation, tvSsid);
    }
    // Turns the id left by the failed lookup into its full resource name; for a missing
    // container_asn the message reads "Missing required view with ID: " followed by a name ending
    // in id/container_asn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
