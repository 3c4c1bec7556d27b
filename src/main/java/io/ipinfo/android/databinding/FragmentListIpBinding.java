/*
 * Binds the fragment_list_ip layout, a FrameLayout with a list, a loading container with its
 * progress bar and an empty-state text, to typed non-null fields. inflate builds the tree and
 * passes it to bind, which checks the four ids in order and throws on the first one absent, so a
 * binding exists only when the list, loading and empty views can all be reached.
 */
package io.ipinfo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ipinfo.android.R;

public final class FragmentListIpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLoading;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvIp;

  @NonNull
  public final TextView tvEmptyState;

  private FragmentListIpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLoading, @NonNull ProgressBar pb, @NonNull RecyclerView rvIp,
      @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.pb = pb;
    this.rvIp = rvIp;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListIpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.container_loading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      // Order decides what is reported: with both pb and rv_ip missing, id still holds R.id.pb at
      // the break, so only pb appears in the message.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_ip;
      RecyclerView rvIp = ViewBindings.findChildViewById(rootView, id);
      if (rvIp == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentListIpBinding((FrameLayout) rootView, containerLoading, pb, rvIp,
          tvEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
