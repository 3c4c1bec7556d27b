/*
 * Holds typed, non-null references to the views of the fragment_active_network_list layout, so
 * callers never look them up by id themselves. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves each required id below the root in a fixed order and builds a nested
 * ToolbarBinding for the toolbar view. Only then does it call the private constructor, so an
 * instance exists only when every lookup succeeded. The views follow one pattern for carrier, VPN
 * and Wi-Fi: each has an IPv4 and an IPv6 section with a card, error, info and loading containers,
 * a flag part, a divider and text views.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.ipinfo.android.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All state is final
 * and set once in the constructor, so an instance never changes which views it points to. An
 * instance keeps every referenced view reachable for as long as the instance itself is reachable.
 */
public final class FragmentActiveNetworkListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and exposed only through getRoot, with the
   * narrower LinearLayout type. bind casts the passed root to this type, so a root of any other
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The IPv4 cards of all three groups are typed MaterialCardView, while the IPv6 cards are
   * FrameLayout. The view found under each id must be an instance of the declared type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardCarrierIpv4;

  @NonNull
  public final FrameLayout cardCarrierIpv6;

  @NonNull
  public final MaterialCardView cardVpnIpv4;

  @NonNull
  public final FrameLayout cardVpnIpv6;

  @NonNull
  public final MaterialCardView cardWifiIpv4;

  @NonNull
  public final FrameLayout cardWifiIpv6;

  /**
   * Dividers are kept as plain View, so a view of any class under these ids passes bind; only its
   * presence is checked.
   */
  @NonNull
  public final View carrierIp4Divider;

  @NonNull
  public final View carrierIp6Divider;

  @NonNull
  public final LinearLayout carrierIpv4FlagPart;

  @NonNull
  public final LinearLayout carrierIpv6FlagPart;

  /**
   * Each group and IP version has three containers: error, info and loading. All are non-null once
   * bind returns, so callers can switch among them without null checks.
   */
  @NonNull
  public final LinearLayout containerCarrierIpv4Error;

  @NonNull
  public final LinearLayout containerCarrierIpv4Info;

  @NonNull
  public final LinearLayout containerCarrierIpv4Loading;

  @NonNull
  public final LinearLayout containerCarrierIpv6Error;

  @NonNull
  public final LinearLayout containerCarrierIpv6Info;

  @NonNull
  public final LinearLayout containerCarrierIpv6Loading;

  @NonNull
  public final LinearLayout containerVpnIpv4Error;

  @NonNull
  public final LinearLayout containerVpnIpv4Info;

  @NonNull
  public final LinearLayout containerVpnIpv4Loading;

  @NonNull
  public final LinearLayout containerVpnIpv6Error;

  @NonNull
  public final LinearLayout containerVpnIpv6Info;

  @NonNull
  public final LinearLayout containerVpnIpv6Loading;

  @NonNull
  public final LinearLayout containerWifiIpv4Error;

  @NonNull
  public final LinearLayout containerWifiIpv4Info;

  @NonNull
  public final LinearLayout containerWifiIpv4Loading;

  @NonNull
  public final LinearLayout containerWifiIpv6Error;

  @NonNull
  public final LinearLayout containerWifiIpv6Info;

  @NonNull
  public final LinearLayout containerWifiIpv6Loading;

  /**
   * Only the VPN group has a header layout bound here; carrier and Wi-Fi have no matching field.
   */
  @NonNull
  public final LinearLayout headerVpn;

  /**
   * ImageViews come in two roles per group: one icon for the group and one flag image for each IP
   * version.
   */
  @NonNull
  public final ImageView ivCarrier;

  @NonNull
  public final ImageView ivCarrierIp4Flag;

  @NonNull
  public final ImageView ivCarrierIpv6Flag;

  @NonNull
  public final ImageView ivVpn;

  @NonNull
  public final ImageView ivVpnIp4Flag;

  @NonNull
  public final ImageView ivVpnIpv6Flag;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ImageView ivWifiIp4Flag;

  @NonNull
  public final ImageView ivWifiIpv6Flag;

  /**
   * A nested binding rather than a View. bind finds the toolbar view by id and wraps it with
   * ToolbarBinding.bind, so views inside the toolbar are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Text fields differ by group. Carrier and VPN sections have name views, while Wi-Fi sections
   * have SSID views. Error text views exist only for carrier IPv6, both VPN versions and Wi-Fi
   * IPv6, so carrier IPv4 and Wi-Fi IPv4 have an error container but no error TextView here.
   */
  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCarrierIpv4;

  @NonNull
  public final TextView tvCarrierIpv4Asn;

  @NonNull
  public final TextView tvCarrierIpv4Name;

  @NonNull
  public final TextView tvCarrierIpv6;

  @NonNull
  public final TextView tvCarrierIpv6Asn;

  @NonNull
  public final TextView tvCarrierIpv6Error;

  @NonNull
  public final TextView tvCarrierIpv6Name;

  @NonNull
  public final TextView tvVpn;

  @NonNull
  public final TextView tvVpnIpv4;

  @NonNull
  public final TextView tvVpnIpv4Asn;

  @NonNull
  public final TextView tvVpnIpv4Error;

  @NonNull
  public final TextView tvVpnIpv4Name;

  @NonNull
  public final TextView tvVpnIpv6;

  @NonNull
  public final TextView tvVpnIpv6Asn;

  @NonNull
  public final TextView tvVpnIpv6Error;

  @NonNull
  public final TextView tvVpnIpv6Name;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiIpv4;

  @NonNull
  public final TextView tvWifiIpv4Asn;

  @NonNull
  public final TextView tvWifiIpv4Ssid;

  @NonNull
  public final TextView tvWifiIpv6;

  @NonNull
  public final TextView tvWifiIpv6Asn;

  @NonNull
  public final TextView tvWifiIpv6Error;

  @NonNull
  public final TextView tvWifiIpv6Ssid;

  /**
   * The VPN and Wi-Fi dividers and flag parts repeat the carrier fields above with the same types.
   */
  @NonNull
  public final View vpnIp4Divider;

  @NonNull
  public final View vpnIp6Divider;

  @NonNull
  public final LinearLayout vpnIpv4FlagPart;

  @NonNull
  public final LinearLayout vpnIpv6FlagPart;

  @NonNull
  public final View wifiIp4Divider;

  @NonNull
  public final View wifiIp6Divider;

  @NonNull
  public final LinearLayout wifiIpv4FlagPart;

  @NonNull
  public final LinearLayout wifiIpv6FlagPart;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * passed its null check. Parameters are positional and many share a type. Swapping two
   * LinearLayout or TextView arguments, here or in the final call in bind, still compiles and
   * silently wires the wrong view.
   */
  private FragmentActiveNetworkListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardCarrierIpv4, @NonNull FrameLayout cardCarrierIpv6,
      @NonNull MaterialCardView cardVpnIpv4, @NonNull FrameLayout cardVpnIpv6,
      @NonNull MaterialCardView cardWifiIpv4, @NonNull FrameLayout cardWifiIpv6,
      @NonNull View carrierIp4Divider, @NonNull View carrierIp6Divider,
      @NonNull LinearLayout carrierIpv4FlagPart, @NonNull LinearLayout carrierIpv6FlagPart,
      @NonNull LinearLayout containerCarrierIpv4Error,
      @NonNull LinearLayout containerCarrierIpv4Info,
      @NonNull LinearLayout containerCarrierIpv4Loading,
      @NonNull LinearLayout containerCarrierIpv6Error,
      @NonNull LinearLayout containerCarrierIpv6Info,
      @NonNull LinearLayout containerCarrierIpv6Loading,
      @NonNull LinearLayout containerVpnIpv4Error, @NonNull LinearLayout containerVpnIpv4Info,
      @NonNull LinearLayout containerVpnIpv4Loading, @NonNull LinearLayout containerVpnIpv6Error,
      @NonNull LinearLayout containerVpnIpv6Info, @NonNull LinearLayout containerVpnIpv6Loading,
      @NonNull LinearLayout containerWifiIpv4Error,
      @NonNull LinearLayout containerWifiIpv4Info,
      @NonNull LinearLayout containerWifiIpv4Loading,
      @NonNull LinearLayout containerWifiIpv6Error,
      @NonNull LinearLayout containerWifiIpv6Info,
      @NonNull LinearLayout containerWifiIpv6Loading, @NonNull LinearLayout headerVpn,
      @NonNull ImageView ivCarrier, @NonNull ImageView ivCarrierIp4Flag,
      @NonNull ImageView ivCarrierIpv6Flag, @NonNull ImageView ivVpn,
      @NonNull ImageView ivVpnIp4Flag, @NonNull ImageView ivVpnIpv6Flag,
      @NonNull ImageView ivWifi, @NonNull ImageView ivWifiIp4Flag,
      @NonNull ImageView ivWifiIpv6Flag, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCarrier, @NonNull TextView tvCarrierIpv4,
      @NonNull TextView tvCarrierIpv4Asn, @NonNull TextView tvCarrierIpv4Name,
      @NonNull TextView tvCarrierIpv6, @NonNull TextView tvCarrierIpv6Asn,
      @NonNull TextView tvCarrierIpv6Error, @NonNull TextView tvCarrierIpv6Name,
      @NonNull TextView tvVpn, @NonNull TextView tvVpnIpv4, @NonNull TextView tvVpnIpv4Asn,
      @NonNull TextView tvVpnIpv4Error, @NonNull TextView tvVpnIpv4Name,
      @NonNull TextView tvVpnIpv6, @NonNull TextView tvVpnIpv6Asn,
      @NonNull TextView tvVpnIpv6Error, @NonNull TextView tvVpnIpv6Name,
      @NonNull TextView tvWifi, @NonNull TextView tvWifiIpv4, @NonNull TextView tvWifiIpv4Asn,
      @NonNull TextView tvWifiIpv4Ssid, @NonNull TextView tvWifiIpv6,
      @NonNull TextView tvWifiIpv6Asn, @NonNull TextView tvWifiIpv6Error,
      @NonNull TextView tvWifiIpv6Ssid, @NonNull View vpnIp4Divider, @NonNull View vpnIp6Divider,
      @NonNull LinearLayout vpnIpv4FlagPart, @NonNull LinearLayout vpnIpv6FlagPart,
      @NonNull View wifiIp4Divider, @NonNull View wifiIp6Divider,
      @NonNull LinearLayout wifiIpv4FlagPart, @NonNull LinearLayout wifiIpv6FlagPart) {
    // These are plain field stores with no checks. The @NonNull annotations are not enforced at
    // run time, so non-null fields depend on bind having checked each argument first.
    this.rootView = rootView;
    this.cardCarrierIpv4 = cardCarrierIpv4;
    this.cardCarrierIpv6 = cardCarrierIpv6;
    this.cardVpnIpv4 = cardVpnIpv4;
    this.cardVpnIpv6 = cardVpnIpv6;
    this.cardWifiIpv4 = cardWifiIpv4;
    this.cardWifiIpv6 = cardWifiIpv6;
    this.carrierIp4Divider = carrierIp4Divider;
    this.carrierIp6Divider = carrierIp6Divider;
    this.carrierIpv4FlagPart = carrierIpv4FlagPart;
    this.carrierIpv6FlagPart = carrierIpv6FlagPart;
    this.containerCarrierIpv4Error = containerCarrierIpv4Error;
    this.containerCarrierIpv4Info = containerCarrierIpv4Info;
    this.containerCarrierIpv4Loading = containerCarrierIpv4Loading;
    this.containerCarrierIpv6Error = containerCarrierIpv6Error;
    this.containerCarrierIpv6Info = containerCarrierIpv6Info;
    this.containerCarrierIpv6Loading = containerCarrierIpv6Loading;
    this.containerVpnIpv4Error = containerVpnIpv4Error;
    this.containerVpnIpv4Info = containerVpnIpv4Info;
    this.containerVpnIpv4Loading = containerVpnIpv4Loading;
    this.containerVpnIpv6Error = containerVpnIpv6Error;
    this.containerVpnIpv6Info = containerVpnIpv6Info;
    this.containerVpnIpv6Loading = containerVpnIpv6Loading;
    this.containerWifiIpv4Error = containerWifiIpv4Error;
    this.containerWifiIpv4Info = containerWifiIpv4Info;
    this.containerWifiIpv4Loading = containerWifiIpv4Loading;
    this.containerWifiIpv6Error = containerWifiIpv6Error;
    this.containerWifiIpv6Info = containerWifiIpv6Info;
    this.containerWifiIpv6Loading = containerWifiIpv6Loading;
    this.headerVpn = headerVpn;
    this.ivCarrier = ivCarrier;
    this.ivCarrierIp4Flag = ivCarrierIp4Flag;
    this.ivCarrierIpv6Flag = ivCarrierIpv6Flag;
    this.ivVpn = ivVpn;
    this.ivVpnIp4Flag = ivVpnIp4Flag;
    this.ivVpnIpv6Flag = ivVpnIpv6Flag;
    this.ivWifi = ivWifi;
    this.ivWifiIp4Flag = ivWifiIp4Flag;
    this.ivWifiIpv6Flag = ivWifiIpv6Flag;
    this.toolbar = toolbar;
    this.tvCarrier = tvCarrier;
    this.tvCarrierIpv4 = tvCarrierIpv4;
    this.tvCarrierIpv4Asn = tvCarrierIpv4Asn;
    this.tvCarrierIpv4Name = tvCarrierIpv4Name;
    this.tvCarrierIpv6 = tvCarrierIpv6;
    this.tvCarrierIpv6Asn = tvCarrierIpv6Asn;
    this.tvCarrierIpv6Error = tvCarrierIpv6Error;
    this.tvCarrierIpv6Name = tvCarrierIpv6Name;
    this.tvVpn = tvVpn;
    this.tvVpnIpv4 = tvVpnIpv4;
    this.tvVpnIpv4Asn = tvVpnIpv4Asn;
    this.tvVpnIpv4Error = tvVpnIpv4Error;
    this.tvVpnIpv4Name = tvVpnIpv4Name;
    this.tvVpnIpv6 = tvVpnIpv6;
    this.tvVpnIpv6Asn = tvVpnIpv6Asn;
    this.tvVpnIpv6Error = tvVpnIpv6Error;
    this.tvVpnIpv6Name = tvVpnIpv6Name;
    this.tvWifi = tvWifi;
    this.tvWifiIpv4 = tvWifiIpv4;
    this.tvWifiIpv4Asn = tvWifiIpv4Asn;
    this.tvWifiIpv4Ssid = tvWifiIpv4Ssid;
    this.tvWifiIpv6 = tvWifiIpv6;
    this.tvWifiIpv6Asn = tvWifiIpv6Asn;
    this.tvWifiIpv6Error = tvWifiIpv6Error;
    this.tvWifiIpv6Ssid = tvWifiIpv6Ssid;
    this.vpnIp4Divider = vpnIp4Divider;
    this.vpnIp6Divider = vpnIp6Divider;
    this.vpnIpv4FlagPart = vpnIpv4FlagPart;
    this.vpnIpv6FlagPart = vpnIpv6FlagPart;
    this.wifiIp4Divider = wifiIp4Divider;
    this.wifiIp6Divider = wifiIp6Divider;
    this.wifiIpv4FlagPart = wifiIpv4FlagPart;
    this.wifiIpv6FlagPart = wifiIpv6FlagPart;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to LinearLayout. For the inflate
   * overloads, that root is the view just inflated, attached to a parent only when the caller
   * asked for it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater has nothing to build layout params
   * from for the root's own layout attributes, so the caller must supply params when adding the
   * root elsewhere.
   */
  @NonNull
  public static FragmentActiveNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false with the null parent; with true, the overload below would call addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentActiveNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested, so that inflate
    // returns the layout's own root rather than the parent. A non-null parent still lets
    // LayoutInflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_active_network_list, parent, false);
    // Attaching is done by hand before bind runs, so if an id is missing, the root is already in
    // the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the lookup and failure rules of bind apply to freshly inflated
    // views as well.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, not only on one made by inflate. On
   * the first missing id it throws NullPointerException naming that resource. A view of the wrong
   * class throws ClassCastException instead. A root that is not a LinearLayout fails only at the
   * final cast, after all lookups.
   */
  @NonNull
  public static FragmentActiveNetworkListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failing lookup survives the break
    // and can be named in the error message.
    int id;
    // The labeled block acts as a forward jump. Each break skips the remaining lookups and the
    // return and lands on the error path below. Normal flow never falls off the end, because the
    // block ends in a return.
    missingId: {
      // Each step stores the id before the lookup; otherwise the message would name the previously
      // checked id. Example: if card_carrier_ipv4 resolves but card_carrier_ipv6 does not, id
      // holds card_carrier_ipv6's value at the break and the message names that resource.
      id = R.id.card_carrier_ipv4;
      // findChildViewById returns null when no view under rootView carries the id. The result is
      // cast to the declared type at this assignment.
      MaterialCardView cardCarrierIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardCarrierIpv4 == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of their resource names. When several are absent,
      // only the first in that order is reported. Adding a required view means adding a step here,
      // a field, a constructor parameter and an argument in the final call.
      id = R.id.card_carrier_ipv6;
      FrameLayout cardCarrierIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (cardCarrierIpv6 == null) {
        break missingId;
      }

      id = R.id.card_vpn_ipv4;
      MaterialCardView cardVpnIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardVpnIpv4 == null) {
        break missingId;
      }

      id = R.id.card_vpn_ipv6;
      FrameLayout cardVpnIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (cardVpnIpv6 == null) {
        break missingId;
      }

      id = R.id.card_wifi_ipv4;
      MaterialCardView cardWifiIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiIpv4 == null) {
        break missingId;
      }

      id = R.id.card_wifi_ipv6;
      FrameLayout cardWifiIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiIpv6 == null) {
        break missingId;
      }

      id = R.id.carrier_ip4_divider;
      View carrierIp4Divider = ViewBindings.findChildViewById(rootView, id);
      if (carrierIp4Divider == null) {
        break missingId;
      }

      id = R.id.carrier_ip6_divider;
      View carrierIp6Divider = ViewBindings.findChildViewById(rootView, id);
      if (carrierIp6Divider == null) {
        break missingId;
      }

      id = R.id.carrier_ipv4_flag_part;
      LinearLayout carrierIpv4FlagPart = ViewBindings.findChildViewById(rootView, id);
      if (carrierIpv4FlagPart == null) {
        break missingId;
      }

      id = R.id.carrier_ipv6_flag_part;
      LinearLayout carrierIpv6FlagPart = ViewBindings.findChildViewById(rootView, id);
      if (carrierIpv6FlagPart == null) {
        break missingId;
      }

      // Container lookups run carrier, then VPN, then Wi-Fi, IPv4 before IPv6, and error, info,
      // loading within each. That is the order in which a missing container gets reported.
      id = R.id.container_carrier_ipv4_error;
      LinearLayout containerCarrierIpv4Error = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrierIpv4Error == null) {
        break missingId;
      }

      id = R.id.container_carrier_ipv4_info;
      LinearLayout containerCarrierIpv4Info = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrierIpv4Info == null) {
        break missingId;
      }

      id = R.id.container_carrier_ipv4_loading;
      LinearLayout containerCarrierIpv4Loading = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrierIpv4Loading == null) {
        break missingId;
      }

      id = R.id.container_carrier_ipv6_error;
      LinearLayout containerCarrierIpv6Error = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrierIpv6Error == null) {
        break missingId;
      }

      id = R.id.container_carrier_ipv6_info;
      LinearLayout containerCarrierIpv6Info = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrierIpv6Info == null) {
        break missingId;
      }

      id = R.id.container_carrier_ipv6_loading;
      LinearLayout containerCarrierIpv6Loading = ViewBindings.findChildViewById(rootView, id);
      if (containerCarrierIpv6Loading == null) {
        break missingId;
      }

      id = R.id.container_vpn_ipv4_error;
      LinearLayout containerVpnIpv4Error = ViewBindings.findChildViewById(rootView, id);
      if (containerVpnIpv4Error == null) {
        break missingId;
      }

      id = R.id.container_vpn_ipv4_info;
      LinearLayout containerVpnIpv4Info = ViewBindings.findChildViewById(rootView, id);
      if (containerVpnIpv4Info == null) {
        break missingId;
      }

      id = R.id.container_vpn_ipv4_loading;
      LinearLayout containerVpnIpv4Loading = ViewBindings.findChildViewById(rootView, id);
      if (containerVpnIpv4Loading == null) {
        break missingId;
      }

      id = R.id.container_vpn_ipv6_error;
      LinearLayout containerVpnIpv6Error = ViewBindings.findChildViewById(rootView, id);
      if (containerVpnIpv6Error == null) {
        break missingId;
      }

      id = R.id.container_vpn_ipv6_info;
      LinearLayout containerVpnIpv6Info = ViewBindings.findChildViewById(rootView, id);
      if (containerVpnIpv6Info == null) {
        break missingId;
      }

      id = R.id.container_vpn_ipv6_loading;
      LinearLayout containerVpnIpv6Loading = ViewBindings.findChildViewById(rootView, id);
      if (containerVpnIpv6Loading == null) {
        break missingId;
      }

      id = R.id.container_wifi_ipv4_error;
      LinearLayout containerWifiIpv4Error = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiIpv4Error == null) {
        break missingId;
      }

      id = R.id.container_wifi_ipv4_info;
      LinearLayout containerWifiIpv4Info = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiIpv4Info == null) {
        break missingId;
      }

      id = R.id.container_wifi_ipv4_loading;
      LinearLayout containerWifiIpv4Loading = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiIpv4Loading == null) {
        break missingId;
      }

      id = R.id.container_wifi_ipv6_error;
      LinearLayout containerWifiIpv6Error = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiIpv6Error == null) {
        break missingId;
      }

      id = R.id.container_wifi_ipv6_info;
      LinearLayout containerWifiIpv6Info = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiIpv6Info == null) {
        break missingId;
      }

      id = R.id.container_wifi_ipv6_loading;
      LinearLayout containerWifiIpv6Loading = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiIpv6Loading == null) {
        break missingId;
      }

      id = R.id.header_vpn;
      LinearLayout headerVpn = ViewBindings.findChildViewById(rootView, id);
      if (headerVpn == null) {
        break missingId;
      }

      id = R.id.iv_carrier;
      ImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.iv_carrier_ip4_flag;
      ImageView ivCarrierIp4Flag = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierIp4Flag == null) {
        break missingId;
      }

      id = R.id.iv_carrier_ipv6_flag;
      ImageView ivCarrierIpv6Flag = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierIpv6Flag == null) {
        break missingId;
      }

      id = R.id.iv_vpn;
      ImageView ivVpn = ViewBindings.findChildViewById(rootView, id);
      if (ivVpn == null) {
        break missingId;
      }

      id = R.id.iv_vpn_ip4_flag;
      ImageView ivVpnIp4Flag = ViewBindings.findChildViewById(rootView, id);
      if (ivVpnIp4Flag == null) {
        break missingId;
      }

      id = R.id.iv_vpn_ipv6_flag;
      ImageView ivVpnIpv6Flag = ViewBindings.findChildViewById(rootView, id);
      if (ivVpnIpv6Flag == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.iv_wifi_ip4_flag;
      ImageView ivWifiIp4Flag = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIp4Flag == null) {
        break missingId;
      }

      id = R.id.iv_wifi_ipv6_flag;
      ImageView ivWifiIpv6Flag = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIpv6Flag == null) {
        break missingId;
      }

      // The toolbar is found as a plain View first, because its field holds a binding rather than
      // the view itself.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind leaves this method directly and skips the missingId
      // message. It happens after the checks above but before the text view lookups below, so in
      // that case later missing ids are never reported.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_carrier_ipv4;
      TextView tvCarrierIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierIpv4 == null) {
        break missingId;
      }

      id = R.id.tv_carrier_ipv4_asn;
      TextView tvCarrierIpv4Asn = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierIpv4Asn == null) {
        break missingId;
      }

      id = R.id.tv_carrier_ipv4_name;
      TextView tvCarrierIpv4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierIpv4Name == null) {
        break missingId;
      }

      id = R.id.tv_carrier_ipv6;
      TextView tvCarrierIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierIpv6 == null) {
        break missingId;
      }

      id = R.id.tv_carrier_ipv6_asn;
      TextView tvCarrierIpv6Asn = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierIpv6Asn == null) {
        break missingId;
      }

      id = R.id.tv_carrier_ipv6_error;
      TextView tvCarrierIpv6Error = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierIpv6Error == null) {
        break missingId;
      }

      id = R.id.tv_carrier_ipv6_name;
      TextView tvCarrierIpv6Name = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierIpv6Name == null) {
        break missingId;
      }

      id = R.id.tv_vpn;
      TextView tvVpn = ViewBindings.findChildViewById(rootView, id);
      if (tvVpn == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv4;
      TextView tvVpnIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv4 == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv4_asn;
      TextView tvVpnIpv4Asn = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv4Asn == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv4_error;
      TextView tvVpnIpv4Error = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv4Error == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv4_name;
      TextView tvVpnIpv4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv4Name == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv6;
      TextView tvVpnIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv6 == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv6_asn;
      TextView tvVpnIpv6Asn = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv6Asn == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv6_error;
      TextView tvVpnIpv6Error = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv6Error == null) {
        break missingId;
      }

      id = R.id.tv_vpn_ipv6_name;
      TextView tvVpnIpv6Name = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnIpv6Name == null) {
        break missingId;
      }

      // The Wi-Fi text views follow the same order as carrier and VPN: the group label, then the
      // IPv4 views, then the IPv6 views.
      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ipv4;
      TextView tvWifiIpv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIpv4 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ipv4_asn;
      TextView tvWifiIpv4Asn = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIpv4Asn == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ipv4_ssid;
      TextView tvWifiIpv4Ssid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIpv4Ssid == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ipv6;
      TextView tvWifiIpv6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIpv6 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ipv6_asn;
      TextView tvWifiIpv6Asn = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIpv6Asn == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ipv6_error;
      TextView tvWifiIpv6Error = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIpv6Error == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ipv6_ssid;
      TextView tvWifiIpv6Ssid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIpv6Ssid == null) {
        break missingId;
      }

      id = R.id.vpn_ip4_divider;
      View vpnIp4Divider = ViewBindings.findChildViewById(rootView, id);
      if (vpnIp4Divider == null) {
        break missingId;
      }

      id = R.id.vpn_ip6_divider;
      View vpnIp6Divider = ViewBindings.findChildViewById(rootView, id);
      if (vpnIp6Divider == null) {
        break missingId;
      }

      id = R.id.vpn_ipv4_flag_part;
      LinearLayout vpnIpv4FlagPart = ViewBindings.findChildViewById(rootView, id);
      if (vpnIpv4FlagPart == null) {
        break missingId;
      }

      id = R.id.vpn_ipv6_flag_part;
      LinearLayout vpnIpv6FlagPart = ViewBindings.findChildViewById(rootView, id);
      if (vpnIpv6FlagPart == null) {
        break missingId;
      }

      id = R.id.wifi_ip4_divider;
      View wifiIp4Divider = ViewBindings.findChildViewById(rootView, id);
      if (wifiIp4Divider == null) {
        break missingId;
      }

      id = R.id.wifi_ip6_divider;
      View wifiIp6Divider = ViewBindings.findChildViewById(rootView, id);
      if (wifiIp6Divider == null) {
        break missingId;
      }

      id = R.id.wifi_ipv4_flag_part;
      LinearLayout wifiIpv4FlagPart = ViewBindings.findChildViewById(rootView, id);
      if (wifiIpv4FlagPart == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id in the block resolved.
      id = R.id.wifi_ipv6_flag_part;
      LinearLayout wifiIpv6FlagPart = ViewBindings.findChildViewById(rootView, id);
      if (wifiIpv6FlagPart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup. A mismatched root
      // therefore shows up as ClassCastException rather than as the missing-id error. Arguments
      // are positional and must follow the constructor's parameter order exactly.
      return new FragmentActiveNetworkListBinding((LinearLayout) rootView, cardCarrierIpv4,
          cardCarrierIpv6, cardVpnIpv4, cardVpnIpv6, cardWifiIpv4, cardWifiIpv6, carrierIp4Divider,
          carrierIp6Divider, carrierIpv4FlagPart, carrierIpv6FlagPart, containerCarrierIpv4Error,
          containerCarrierIpv4Info, containerCarrierIpv4Loading, containerCarrierIpv6Error,
          containerCarrierIpv6Info, containerCarrierIpv6Loading, containerVpnIpv4Error,
          containerVpnIpv4Info, containerVpnIpv4Loading, containerVpnIpv6Error,
          containerVpnIpv6Info, containerVpnIpv6Loading, containerWifiIpv4Error,
          containerWifiIpv4Info, containerWifiIpv4Loading, containerWifiIpv6Error,
          containerWifiIpv6Info, containerWifiIpv6Loading, headerVpn, ivCarrier, ivCarrierIp4Flag,
          ivCarrierIpv6Flag, ivVpn, ivVpnIp4Flag, ivVpnIpv6Flag, ivWifi, ivWifiIp4Flag,
          ivWifiIpv6Flag, toolbar, tvCarrier, tvCarrierIpv4, tvCarrierIpv4Asn, tvCarrierIpv4Name,
          tvCarrierIpv6, tvCarrierIpv6Asn, tvCarrierIpv6Error, tvCarrierIpv6Name, tvVpn, tvVpnIpv4,
          tvVpnIpv4Asn, tvVpnIpv4Error, tvVpnIpv4Name, tvVpnIpv6, tvVpnIpv6Asn, tvVpnIpv6Error,
          tvVpnIpv6Name, tvWifi, tvWifiIpv4, tvWifiIpv4Asn, tvWifiIpv4Ssid, tvWifiIpv6,
          tvWifiIpv6Asn, tvWifiIpv6Error, tvWifiIpv6Ssid, vpnIp4Divider, vpnIp6Divider,
          vpnIpv4FlagPart, vpnIpv6FlagPart, wifiIp4Divider, wifiIp6Divider, wifiIpv4FlagPart,
          wifiIpv6FlagPart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers get either a fully bound
    // instance or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
