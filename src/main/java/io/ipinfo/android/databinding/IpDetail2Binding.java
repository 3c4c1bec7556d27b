/*
 * Exposes the ip_detail_2 layout as typed fields: a ScrollView root, a LinearLayout named
 * bottomSheet and twenty TextViews, ten prefixed label and ten prefixed tv, covering the same ten
 * topics from accuracy to time zone. inflate builds the view tree without letting the inflater
 * attach it, optionally adds it to a parent, then calls bind. bind looks up all twenty-one
 * children by ID in a fixed order and either returns a fully populated instance through the
 * private constructor or throws NullPointerException naming the first missing ID. Callers reach
 * the views directly through the public final fields, and the class keeps no other state.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class IpDetail2Binding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through that typed accessor.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held apart from the root, so code can reach this inner container directly without casting or
   * searching the tree.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView labelAccuracy;

  @NonNull
  public final TextView labelBssid;

  @NonNull
  public final TextView labelCity;

  @NonNull
  public final TextView labelCountry;

  @NonNull
  public final TextView labelIsp;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelPostal;

  @NonNull
  public final TextView labelRegion;

  @NonNull
  public final TextView labelSsid;

  @NonNull
  public final TextView labelTimeZone;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvBssid;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvIsp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPostal;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Assigns its twenty-one arguments as given without checking them; it relies on bind having
   * already rejected every null lookup.
   */
  private IpDetail2Binding(@NonNull ScrollView rootView, @NonNull LinearLayout bottomSheet,
      @NonNull TextView labelAccuracy, @NonNull TextView labelBssid, @NonNull TextView labelCity,
      @NonNull TextView labelCountry, @NonNull TextView labelIsp, @NonNull TextView labelLocation,
      @NonNull TextView labelPostal, @NonNull TextView labelRegion, @NonNull TextView labelSsid,
      @NonNull TextView labelTimeZone, @NonNull TextView tvAccuracy, @NonNull TextView tvBssid,
      @NonNull TextView tvCity, @NonNull TextView tvCountry, @NonNull TextView tvIsp,
      @NonNull TextView tvLocation, @NonNull TextView tvPostal, @NonNull TextView tvRegion,
      @NonNull TextView tvSsid, @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.labelAccuracy = labelAccuracy;
    this.labelBssid = labelBssid;
    this.labelCity = labelCity;
    this.labelCountry = labelCountry;
    this.labelIsp = labelIsp;
    this.labelLocation = labelLocation;
    this.labelPostal = labelPostal;
    this.labelRegion = labelRegion;
    this.labelSsid = labelSsid;
    this.labelTimeZone = labelTimeZone;
    this.tvAccuracy = tvAccuracy;
    this.tvBssid = tvBssid;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvIsp = tvIsp;
    this.tvLocation = tvLocation;
    this.tvPostal = tvPostal;
    this.tvRegion = tvRegion;
    this.tvSsid = tvSsid;
    this.tvTimeZone = tvTimeZone;
  }

  /**
   * Declared to return ScrollView rather than View, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IpDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the inflater only borrows
    // parent's layout parameters; attaching happens in the next step, and a true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.ip_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id before its lookup, so on a break id names the view that was absent. The
    // ten label views are checked before the ten tv views; if both label_city and tv_city are
    // missing, the message reports label_city.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.label_accuracy;
      TextView labelAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (labelAccuracy == null) {
        break missingId;
      }

      id = R.id.label_bssid;
      TextView labelBssid = ViewBindings.findChildViewById(rootView, id);
      if (labelBssid == null) {
        break missingId;
      }

      id = R.id.label_city;
      TextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.label_country;
      TextView labelCountry = ViewBindings.findChildViewById(rootView, id);
      if (labelCountry == null) {
        break missingId;
      }

      id = R.id.label_isp;
      TextView labelIsp = ViewBindings.findChildViewById(rootView, id);
      if (labelIsp == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_postal;
      TextView labelPostal = ViewBindings.findChildViewById(rootView, id);
      if (labelPostal == null) {
        break missingId;
      }

      id = R.id.label_region;
      TextView labelRegion = ViewBindings.findChildViewById(rootView, id);
      if (labelRegion == null) {
        break missingId;
      }

      id = R.id.label_ssid;
      TextView labelSsid = ViewBindings.findChildViewById(rootView, id);
      if (labelSsid == null) {
        break missingId;
      }

      id = R.id.label_time_zone;
      TextView labelTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_bssid;
      TextView tvBssid = ViewBindings.findChildViewById(rootView, id);
      if (tvBssid == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_isp;
      TextView tvIsp = ViewBindings.findChildViewById(rootView, id);
      if (tvIsp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_postal;
      TextView tvPostal = ViewBindings.findChildViewById(rootView, id);
      if (tvPostal == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here: a root of another type that still contains all
      // twenty-one views fails at this point with ClassCastException.
      return new IpDetail2Binding((ScrollView) rootView, bottomSheet, labelAccuracy, labelBssid,
          labelCity, labelCountry, labelIsp, labelLocation, labelPostal, labelRegion, labelSsid,
          labelTimeZone, tvAccuracy, tvBssid, tvCity, tvCountry, tvIsp, tvLocation, tvPostal,
          tvRegion, tvSsid, tvTimeZone);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; the exception thrown is NullPointerException even though the cause is a view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
