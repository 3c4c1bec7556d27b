/*
 * Declares the typed binding for the IP info detail dialog: its scroll view, the inner
 * LinearLayout and a bindable IPInfo variable. The class is abstract and setIpInfo has no body
 * here; the inflate and bind factories return the concrete binding that ViewDataBinding builds for
 * R.layout.dialog_ip_info_detail. Overloads without a component argument pass DataBindingUtil's
 * default component, while the deprecated ones accept it as a plain Object. Callers inflate or
 * bind, then call setIpInfo so the dialog rows show that record's fields.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.ipinfo.android.R;
import io.ipinfo.android_datasdk.models.IPInfo;

public abstract class DialogIpInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIpInfoDetails;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected IPInfo mIpInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected DialogIpInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIpInfoDetails, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIpInfoDetails = llIpInfoDetails;
    this.scrollView = scrollView;
  }

  /**
   * In DialogIpInfoDetailBindingImpl this stores the record and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setIpInfo(@Nullable IPInfo ipInfo);

  @Nullable
  public IPInfo getIpInfo() {
    return mIpInfo;
  }

  @NonNull
  public static DialogIpInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogIpInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogIpInfoDetailBinding>inflateInternal(inflater, R.layout.dialog_ip_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIpInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogIpInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIpInfoDetailBinding>inflateInternal(inflater, R.layout.dialog_ip_info_detail, null, false, component);
  }

  public static DialogIpInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogIpInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this layout id, which is narrowed to
    // this type here.
    return (DialogIpInfoDetailBinding)bind(component, view, R.layout.dialog_ip_info_detail);
  }
}
