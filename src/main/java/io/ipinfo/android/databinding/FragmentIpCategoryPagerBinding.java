/*
 * Gives typed access to the IP category pager screen: a radio group with five filter buttons, a
 * ViewPager2 for the category list and an included toolbar exposed as its own ToolbarBinding.
 * inflate inflates R.layout.fragment_ip_category_pager detached and passes the view to bind, which
 * finds each child by id and builds the binding only when all eight are found. The toolbar is
 * found as a plain View and wrapped by ToolbarBinding.bind, which resolves that layout's own
 * children. A missing id ends in a NullPointerException that names it.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.ipinfo.android.R;

public final class FragmentIpCategoryPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCarrier;

  @NonNull
  public final RadioButton rbSearch;

  @NonNull
  public final RadioButton rbVpn;

  @NonNull
  public final RadioButton rbWifi;

  /**
   * A binding for the included toolbar layout rather than a single view; its fields reach the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpIpCategoryList;

  private FragmentIpCategoryPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup genderRadioGroup, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbCarrier, @NonNull RadioButton rbSearch, @NonNull RadioButton rbVpn,
      @NonNull RadioButton rbWifi, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager2 vpIpCategoryList) {
    this.rootView = rootView;
    this.genderRadioGroup = genderRadioGroup;
    this.rbAll = rbAll;
    this.rbCarrier = rbCarrier;
    this.rbSearch = rbSearch;
    this.rbVpn = rbVpn;
    this.rbWifi = rbWifi;
    this.toolbar = toolbar;
    this.vpIpCategoryList = vpIpCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpCategoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpCategoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the screen's own LinearLayout; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ip_category_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpCategoryPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: radio group, then
      // the five buttons, the toolbar and finally the pager.
      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_carrier;
      RadioButton rbCarrier = ViewBindings.findChildViewById(rootView, id);
      if (rbCarrier == null) {
        break missingId;
      }

      id = R.id.rb_search;
      RadioButton rbSearch = ViewBindings.findChildViewById(rootView, id);
      if (rbSearch == null) {
        break missingId;
      }

      id = R.id.rb_vpn;
      RadioButton rbVpn = ViewBindings.findChildViewById(rootView, id);
      if (rbVpn == null) {
        break missingId;
      }

      id = R.id.rb_wifi;
      RadioButton rbWifi = ViewBindings.findChildViewById(rootView, id);
      if (rbWifi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a generic View because it is the root of an included layout whose views are
      // resolved by ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the pager lookup, so anything ToolbarBinding.bind throws surfaces before
      // a missing vp_ip_category_list would be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.vp_ip_category_list;
      ViewPager2 vpIpCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (vpIpCategoryList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentIpCategoryPagerBinding((LinearLayout) rootView, genderRadioGroup, rbAll,
          rbCarrier, rbSearch, rbVpn, rbWifi, binding_toolbar, vpIpCategoryList);
    }
    // id holds the id whose lookup failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
