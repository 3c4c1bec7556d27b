/*
 * Connects a HomeFragment to its inflated layout: the constructor finds four views by id under
 * source, stores them in the fragment's fields, and routes clicks on the more button to
 * moreOptions; unbind undoes all of this and may run only once.
 */
package io.ipinfo.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.ipinfo.android.R;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View homeIpMoreView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mIpTextView = Utils.findRequiredViewAsType(source, R.id.home_ip_address, "field 'mIpTextView'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll, "field 'mScrollView'", ScrollView.class);
    target.ipContainer = Utils.findRequiredView(source, R.id.home_ip_container, "field 'ipContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.home_ip_more, "method 'moreOptions'");
    homeIpMoreView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOptions();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second call to unbind hits the check above.
    this.target = null;

    target.mPullToRefreshLayout = null;
    target.mIpTextView = null;
    target.mScrollView = null;
    target.ipContainer = null;

    homeIpMoreView.setOnClickListener(null);
    homeIpMoreView = null;
  }
}
