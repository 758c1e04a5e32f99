/*
 * Binds the activity_purchase_rule layout, a FrameLayout root holding a toolbar and a WebView.
 * Both inflate methods end in bind, which looks up the two children by id in that order and throws
 * a NullPointerException naming the first one not found.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityPurchaseRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final WebView webview;

  private ActivityPurchaseRuleBinding(@NonNull FrameLayout rootView,
      @NonNull TncToolBar2 myToolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. If attachToParent
    // is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_purchase_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and falls through to the throw with id still holding the
    // failed lookup. For example, a layout without webview reports the resource name of
    // R.id.webview.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new ActivityPurchaseRuleBinding((FrameLayout) rootView, myToolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
