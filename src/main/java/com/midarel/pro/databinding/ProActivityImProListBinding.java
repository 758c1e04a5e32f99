/*
 * Gives typed access to a FrameLayout root containing a button and a PullToRefreshListView.
 * inflate creates layout pro_activity_im_pro_list and passes it to bind. bind finds the two views
 * by id and either returns a binding holding them or throws naming the first missing id. The
 * one-argument inflate uses no parent and does not attach.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.pro.R;

public final class ProActivityImProListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final PullToRefreshListView lv;

  private ProActivityImProListBinding(@NonNull FrameLayout rootView, @NonNull Button btnOpen,
      @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityImProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityImProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns root itself. Attaching is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_activity_im_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityImProListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.lv;
      // The generic lookup casts to PullToRefreshListView, so lv must be declared as that class or
      // a subclass in the layout.
      PullToRefreshListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      return new ProActivityImProListBinding((FrameLayout) rootView, btnOpen, lv);
    }
    // Only a break reaches here; if btn_open is missing, its name is reported and lv is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
