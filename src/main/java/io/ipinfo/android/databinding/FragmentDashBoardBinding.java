/*
 * Binds the dashboard layout's view tree to typed final fields, so callers can reach each view
 * without looking up IDs again. Instances are built in one way: inflate() inflates
 * R.layout.fragment_dash_board and may attach it to a parent, and then bind() finds every required
 * view under the root, wraps the toolbar view in a ToolbarBinding and passes them all to the
 * private constructor. If any required view is absent, bind() throws instead of returning a partly
 * filled binding, and the message names the first absent ID. After construction the object only
 * holds references, and the views stay in the hierarchy returned by getRoot().
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.ipinfo.android.R;

public final class FragmentDashBoardBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, kept private and exposed only through getRoot(). bind()
   * casts the view it is given to LinearLayout, so the layout's top-level element must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, despite the btn prefix, so only the TextView API is available
   * without a cast. bind() assigns the looked-up view to a TextView local, so a view of an
   * unrelated class under this ID fails there with a ClassCastException.
   */
  @NonNull
  public final TextView btnCarrierShowAllNetworks;

  @NonNull
  public final Button btnTryAgainCellular;

  @NonNull
  public final Button btnTryAgainWifi;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final Button btnViewAll2;

  @NonNull
  public final TextView btnWifiShowAllNetworks;

  /**
   * The container fields do not share one class: the info and lost containers are LinearLayouts,
   * the loading ones FrameLayouts and the unique ones ConstraintLayouts. Each declared type must
   * match or be a supertype of the view's class in the layout, or the typed assignment in bind()
   * fails.
   */
  @NonNull
  public final LinearLayout containerCellularInfo;

  @NonNull
  public final FrameLayout containerCellularLoading;

  @NonNull
  public final LinearLayout containerCellularLost;

  @NonNull
  public final ConstraintLayout containerUniqueAsn;

  @NonNull
  public final ConstraintLayout containerUniqueIp;

  @NonNull
  public final LinearLayout containerWifiInfo;

  @NonNull
  public final FrameLayout containerWifiLoading;

  @NonNull
  public final LinearLayout containerWifiLost;

  @NonNull
  public final MaterialCardView cvCarrier;

  @NonNull
  public final MaterialCardView cvRecentIps;

  @NonNull
  public final MaterialCardView cvUniqueIp;

  @NonNull
  public final MaterialCardView cvWifi;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup and only the base
   * View API is available.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout headerCarrier;

  @NonNull
  public final LinearLayout headerWifi;

  /**
   * imageView, textView and textView4 keep the layout's ID names unchanged, so the field names
   * alone give no hint of their place in the layout.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAsn;

  @NonNull
  public final ImageView ivCarrier;

  @NonNull
  public final ImageView ivCarrierWithBg;

  @NonNull
  public final ImageView ivCellularFlag;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView labelAsn;

  @NonNull
  public final TextView labelAsnSummary;

  @NonNull
  public final TextView labelCarrierIp;

  @NonNull
  public final TextView labelCarrierName;

  @NonNull
  public final TextView labelIpSummary;

  @NonNull
  public final TextView labelRecentIps;

  @NonNull
  public final LinearLayout layoutAsnCarrier;

  @NonNull
  public final LinearLayout layoutAsnSearch;

  @NonNull
  public final LinearLayout layoutAsnWifi;

  @NonNull
  public final LinearLayout layoutCarrier;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutWifi;

  /**
   * The two ProgressBar fields are found by ID like the other views. Nothing in this object links
   * them to the loading containers or changes their visibility.
   */
  @NonNull
  public final ProgressBar pbCellular;

  @NonNull
  public final ProgressBar pbWifi;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Holds a ToolbarBinding rather than a View. bind() finds the toolbar view by ID and then builds
   * this nested binding from it, so the toolbar's own child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAsnCarrierCount;

  @NonNull
  public final TextView tvAsnSearchCount;

  @NonNull
  public final TextView tvAsnWifiCount;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvCarrierCount;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvCellularAsn;

  @NonNull
  public final TextView tvCellularIp;

  @NonNull
  public final TextView tvCellularLoading;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvUniqueAsnCount;

  @NonNull
  public final TextView tvUniqueIpCount;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiCount;

  @NonNull
  public final TextView tvWifiLoading;

  /**
   * A ComposeView that is found and stored like every other field. Any content it shows is set
   * elsewhere, not in this object.
   */
  @NonNull
  public final ComposeView wifiCardContainer;

  /**
   * Private, so bind() is the only way to get an instance, and by then every argument has passed a
   * null check. The parameters follow the field order, and the single call site must pass them in
   * exactly that order, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentDashBoardBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView btnCarrierShowAllNetworks, @NonNull final Button btnTryAgainCellular,
      @NonNull final Button btnTryAgainWifi, @NonNull final Button btnViewAll,
      @NonNull final Button btnViewAll2, @NonNull final TextView btnWifiShowAllNetworks,
      @NonNull final LinearLayout containerCellularInfo,
      @NonNull final FrameLayout containerCellularLoading,
      @NonNull final LinearLayout containerCellularLost,
      @NonNull final ConstraintLayout containerUniqueAsn,
      @NonNull final ConstraintLayout containerUniqueIp,
      @NonNull final LinearLayout containerWifiInfo,
      @NonNull final FrameLayout containerWifiLoading,
      @NonNull final LinearLayout containerWifiLost, @NonNull final MaterialCardView cvCarrier,
      @NonNull final MaterialCardView cvRecentIps, @NonNull final MaterialCardView cvUniqueIp,
      @NonNull final MaterialCardView cvWifi, @NonNull final View divider,
      @NonNull final FrameLayout fragmentContainer, @NonNull final LinearLayout headerCarrier,
      @NonNull final LinearLayout headerWifi, @NonNull final ImageView imageView,
      @NonNull final ImageView ivAsn, @NonNull final ImageView ivCarrier,
      @NonNull final ImageView ivCarrierWithBg, @NonNull final ImageView ivCellularFlag,
      @NonNull final ImageView ivWifi, @NonNull final TextView labelAsn,
      @NonNull final TextView labelAsnSummary, @NonNull final TextView labelCarrierIp,
      @NonNull final TextView labelCarrierName, @NonNull final TextView labelIpSummary,
      @NonNull final TextView labelRecentIps, @NonNull final LinearLayout layoutAsnCarrier,
      @NonNull final LinearLayout layoutAsnSearch, @NonNull final LinearLayout layoutAsnWifi,
      @NonNull final LinearLayout layoutCarrier, @NonNull final LinearLayout layoutSearch,
      @NonNull final LinearLayout layoutWifi, @NonNull final ProgressBar pbCellular,
      @NonNull final ProgressBar pbWifi, @NonNull final SwipeRefreshLayout swipeRefresh,
      @NonNull final TextView textView, @NonNull final TextView textView4,
      @NonNull final ToolbarBinding toolbar, @NonNull final TextView tvAsnCarrierCount,
      @NonNull final TextView tvAsnSearchCount, @NonNull final TextView tvAsnWifiCount,
      @NonNull final TextView tvCarrier, @NonNull final TextView tvCarrierCount,
      @NonNull final TextView tvCarrierName, @NonNull final TextView tvCellularAsn,
      @NonNull final TextView tvCellularIp, @NonNull final TextView tvCellularLoading,
      @NonNull final TextView tvSearchCount, @NonNull final TextView tvUniqueAsnCount,
      @NonNull final TextView tvUniqueIpCount, @NonNull final TextView tvWifi,
      @NonNull final TextView tvWifiCount, @NonNull final TextView tvWifiLoading,
      @NonNull final ComposeView wifiCardContainer) {
    // Plain one-to-one assignments with no checks or copies. The constructor relies on bind()
    // having already rejected null views.
    this.rootView = rootView;
    this.btnCarrierShowAllNetworks = btnCarrierShowAllNetworks;
    this.btnTryAgainCellular = btnTryAgainCellular;
    this.btnTryAgainWifi = btnTryAgainWifi;
    this.btnViewAll = btnViewAll;
    this.btnViewAll2 = btnViewAll2;
    this.btnWifiShowAllNetworks = btnWifiShowAllNetworks;
    this.containerCellularInfo = containerCellularInfo;
    this.containerCellularLoading = containerCellularLoading;
    this.containerCellularLost = containerCellularLost;
    this.containerUniqueAsn = containerUniqueAsn;
    this.containerUniqueIp = containerUniqueIp;
    this.containerWifiInfo = containerWifiInfo;
    this.containerWifiLoading = containerWifiLoading;
    this.containerWifiLost = containerWifiLost;
    this.cvCarrier = cvCarrier;
    this.cvRecentIps = cvRecentIps;
    this.cvUniqueIp = cvUniqueIp;
    this.cvWifi = cvWifi;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.headerCarrier = headerCarrier;
    this.headerWifi = headerWifi;
    this.imageView = imageView;
    this.ivAsn = ivAsn;
    this.ivCarrier = ivCarrier;
    this.ivCarrierWithBg = ivCarrierWithBg;
    this.ivCellularFlag = ivCellularFlag;
    this.ivWifi = ivWifi;
    this.labelAsn = labelAsn;
    this.labelAsnSummary = labelAsnSummary;
    this.labelCarrierIp = labelCarrierIp;
    this.labelCarrierName = labelCarrierName;
    this.labelIpSummary = labelIpSummary;
    this.labelRecentIps = labelRecentIps;
    this.layoutAsnCarrier = layoutAsnCarrier;
    this.layoutAsnSearch = layoutAsnSearch;
    this.layoutAsnWifi = layoutAsnWifi;
    this.layoutCarrier = layoutCarrier;
    this.layoutSearch = layoutSearch;
    this.layoutWifi = layoutWifi;
    this.pbCellular = pbCellular;
    this.pbWifi = pbWifi;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvAsnCarrierCount = tvAsnCarrierCount;
    this.tvAsnSearchCount = tvAsnSearchCount;
    this.tvAsnWifiCount = tvAsnWifiCount;
    this.tvCarrier = tvCarrier;
    this.tvCarrierCount = tvCarrierCount;
    this.tvCarrierName = tvCarrierName;
    this.tvCellularAsn = tvCellularAsn;
    this.tvCellularIp = tvCellularIp;
    this.tvCellularLoading = tvCellularLoading;
    this.tvSearchCount = tvSearchCount;
    this.tvUniqueAsnCount = tvUniqueAsnCount;
    this.tvUniqueIpCount = tvUniqueIpCount;
    this.tvWifi = tvWifi;
    this.tvWifiCount = tvWifiCount;
    this.tvWifiLoading = tvWifiLoading;
    this.wifiCardContainer = wifiCardContainer;
  }

  /**
   * Returns the LinearLayout stored at construction. This narrows the return type of the
   * ViewBinding method, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and attachToParent false. The root then gets
   * no layout params from a parent, and the caller must add it to a hierarchy if it should be
   * shown.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dashboard layout and binds it in one step. With attachToParent true, parent must
   * be non-null, because the root is added with parent.addView and a null parent fails with a
   * NullPointerException at that call.
   */
  @NonNull
  public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching. With true, LayoutInflater.inflate would return the parent, not the layout's
    // root, and bind() would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout's own LinearLayout
      // whether or not it is attached. The binding built next is the same in both cases.
      parent.addView(root);
    }
    // Any missing view makes bind() throw here, after the root may already have been added to
    // parent. A failure can therefore leave the inflated root attached even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Builds a binding from an existing hierarchy, for example one inflated elsewhere. The given
   * view must be the layout's root LinearLayout, because the lookups search beneath it and the
   * final step casts it.
   */
  @NonNull
  public static FragmentDashBoardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block gives one shared exit for every failed lookup. Each break skips the return
    // statement at the end of the block and lands on the exception after it, so no partial binding
    // can escape.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the ID that failed. Lookups
      // stop at the first null, which means only the earliest missing view in this order is
      // reported even if several are missing.
      id = R.id.btn_carrier_show_all_networks;
      // findChildViewById returns an unchecked generic type, and assigning it to a typed local
      // inserts the cast. A view of the wrong class under this ID fails here with a
      // ClassCastException rather than at the later null check.
      TextView btnCarrierShowAllNetworks = ViewBindings.findChildViewById(rootView, id);
      if (btnCarrierShowAllNetworks == null) {
        break missingId;
      }

      id = R.id.btn_try_again_cellular;
      Button btnTryAgainCellular = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainCellular == null) {
        break missingId;
      }

      id = R.id.btn_try_again_wifi;
      Button btnTryAgainWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainWifi == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.btn_view_all_2;
      Button btnViewAll2 = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll2 == null) {
        break missingId;
      }

      id = R.id.btn_wifi_show_all_networks;
      TextView btnWifiShowAllNetworks = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiShowAllNetworks == null) {
        break missingId;
      }

      id = R.id.container_cellular_info;
      LinearLayout containerCellularInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCellularInfo == null) {
        break missingId;
      }

      id = R.id.container_cellular_loading;
      FrameLayout containerCellularLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerCellularLoading == null) {
        break missingId;
      }

      id = R.id.container_cellular_lost;
      LinearLayout containerCellularLost = ViewBindings.findChildViewById(rootView, id);
      if (containerCellularLost == null) {
        break missingId;
      }

      id = R.id.container_unique_asn;
      ConstraintLayout containerUniqueAsn = ViewBindings.findChildViewById(rootView, id);
      if (containerUniqueAsn == null) {
        break missingId;
      }

      id = R.id.container_unique_ip;
      ConstraintLayout containerUniqueIp = ViewBindings.findChildViewById(rootView, id);
      if (containerUniqueIp == null) {
        break missingId;
      }

      id = R.id.container_wifi_info;
      LinearLayout containerWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiInfo == null) {
        break missingId;
      }

      id = R.id.container_wifi_loading;
      FrameLayout containerWifiLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiLoading == null) {
        break missingId;
      }

      id = R.id.container_wifi_lost;
      LinearLayout containerWifiLost = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiLost == null) {
        break missingId;
      }

      id = R.id.cv_carrier;
      MaterialCardView cvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (cvCarrier == null) {
        break missingId;
      }

      id = R.id.cv_recent_ips;
      MaterialCardView cvRecentIps = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentIps == null) {
        break missingId;
      }

      id = R.id.cv_unique_ip;
      MaterialCardView cvUniqueIp = ViewBindings.findChildViewById(rootView, id);
      if (cvUniqueIp == null) {
        break missingId;
      }

      id = R.id.cv_wifi;
      MaterialCardView cvWifi = ViewBindings.findChildViewById(rootView, id);
      if (cvWifi == null) {
        break missingId;
      }

      // Looked up as plain View, so this lookup only checks that some view with this ID exists,
      // not its class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header_carrier;
      LinearLayout headerCarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerCarrier == null) {
        break missingId;
      }

      id = R.id.header_wifi;
      LinearLayout headerWifi = ViewBindings.findChildViewById(rootView, id);
      if (headerWifi == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_asn;
      ImageView ivAsn = ViewBindings.findChildViewById(rootView, id);
      if (ivAsn == null) {
        break missingId;
      }

      id = R.id.iv_carrier;
      ImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.iv_carrier_with_bg;
      ImageView ivCarrierWithBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrierWithBg == null) {
        break missingId;
      }

      id = R.id.iv_cellular_flag;
      ImageView ivCellularFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCellularFlag == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.label_asn;
      TextView labelAsn = ViewBindings.findChildViewById(rootView, id);
      if (labelAsn == null) {
        break missingId;
      }

      id = R.id.label_asn_summary;
      TextView labelAsnSummary = ViewBindings.findChildViewById(rootView, id);
      if (labelAsnSummary == null) {
        break missingId;
      }

      id = R.id.label_carrier_ip;
      TextView labelCarrierIp = ViewBindings.findChildViewById(rootView, id);
      if (labelCarrierIp == null) {
        break missingId;
      }

      id = R.id.label_carrier_name;
      TextView labelCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (labelCarrierName == null) {
        break missingId;
      }

      id = R.id.label_ip_summary;
      TextView labelIpSummary = ViewBindings.findChildViewById(rootView, id);
      if (labelIpSummary == null) {
        break missingId;
      }

      id = R.id.label_recent_ips;
      TextView labelRecentIps = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentIps == null) {
        break missingId;
      }

      id = R.id.layout_asn_carrier;
      LinearLayout layoutAsnCarrier = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsnCarrier == null) {
        break missingId;
      }

      id = R.id.layout_asn_search;
      LinearLayout layoutAsnSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsnSearch == null) {
        break missingId;
      }

      id = R.id.layout_asn_wifi;
      LinearLayout layoutAsnWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsnWifi == null) {
        break missingId;
      }

      id = R.id.layout_carrier;
      LinearLayout layoutCarrier = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarrier == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      LinearLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.pb_cellular;
      ProgressBar pbCellular = ViewBindings.findChildViewById(rootView, id);
      if (pbCellular == null) {
        break missingId;
      }

      id = R.id.pb_wifi;
      ProgressBar pbWifi = ViewBindings.findChildViewById(rootView, id);
      if (pbWifi == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is found by ID like the other views. It is not the root, because
      // the cast at the end requires the root to be a LinearLayout.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, and its presence is checked with the same null
      // test as the other views. A missing toolbar is reported by its ID like any other absent
      // view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested binding only after the null check has passed, so ToolbarBinding.bind
      // always receives a non-null view. Anything it throws for a bad toolbar layout propagates
      // out of this method unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_asn_carrier_count;
      TextView tvAsnCarrierCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAsnCarrierCount == null) {
        break missingId;
      }

      id = R.id.tv_asn_search_count;
      TextView tvAsnSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAsnSearchCount == null) {
        break missingId;
      }

      id = R.id.tv_asn_wifi_count;
      TextView tvAsnWifiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAsnWifiCount == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_carrier_count;
      TextView tvCarrierCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierCount == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name;
      TextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      id = R.id.tv_cellular_asn;
      TextView tvCellularAsn = ViewBindings.findChildViewById(rootView, id);
      if (tvCellularAsn == null) {
        break missingId;
      }

      id = R.id.tv_cellular_ip;
      TextView tvCellularIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCellularIp == null) {
        break missingId;
      }

      id = R.id.tv_cellular_loading;
      TextView tvCellularLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvCellularLoading == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.tv_unique_asn_count;
      TextView tvUniqueAsnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueAsnCount == null) {
        break missingId;
      }

      id = R.id.tv_unique_ip_count;
      TextView tvUniqueIpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueIpCount == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_count;
      TextView tvWifiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiCount == null) {
        break missingId;
      }

      id = R.id.tv_wifi_loading;
      TextView tvWifiLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiLoading == null) {
        break missingId;
      }

      // Last lookup in the chain, so it is only reached, and only reported as missing, when every
      // earlier view was found.
      id = R.id.wifi_card_container;
      ComposeView wifiCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (wifiCardContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView is the one check not
      // covered by the labeled block, so a root of another class fails here with a
      // ClassCastException, not with the missing-ID message.
      return new FragmentDashBoardBinding((LinearLayout) rootView, btnCarrierShowAllNetworks,
          btnTryAgainCellular, btnTryAgainWifi, btnViewAll, btnViewAll2, btnWifiShowAllNetworks,
          containerCellularInfo, containerCellularLoading, containerCellularLost,
          containerUniqueAsn, containerUniqueIp, containerWifiInfo, containerWifiLoading,
          containerWifiLost, cvCarrier, cvRecentIps, cvUniqueIp, cvWifi, divider,
          fragmentContainer, headerCarrier, headerWifi, imageView, ivAsn, ivCarrier,
          ivCarrierWithBg, ivCellularFlag, ivWifi, labelAsn, labelAsnSummary, labelCarrierIp,
          labelCarrierName, labelIpSummary, labelRecentIps, layoutAsnCarrier, layoutAsnSearch,
          layoutAsnWifi, layoutCarrier, layoutSearch, layoutWifi, pbCellular, pbWifi, swipeRefresh,
          textView, textView4, binding_toolbar, tvAsnCarrierCount, tvAsnSearchCount,
          tvAsnWifiCount, tvCarrier, tvCarrierCount, tvCarrierName, tvCellularAsn, tvCellularIp,
          tvCellularLoading, tvSearchCount, tvUniqueAsnCount, tvUniqueIpCount, tvWifi,
          tvWifiCount, tvWifiLoading, wifiCardContainer);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // everything up to btn_view_all exists but that view does not, id is R.id.btn_view_all here,
    // and getResourceName returns the full "package:id/btn_view_all" form, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name, so a caller
    // catching failures must catch that type. For example, a layout without btn_view_all produces
    // the message "Missing required view with ID: " followed by that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
