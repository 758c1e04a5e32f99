/*
 * Binds the layout market_activity_introduce, whose RelativeLayout root holds an image view, a web
 * view and an included toolbar. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds the three views by id in order, wraps the toolbar view in its own
 * ToolbarBinding and only then builds the holder. A missing view raises a NullPointerException
 * naming its id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class MarketActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callIv;

  /**
   * A nested binding rather than a view: it is built from the view found under my_toolbar, and the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final WebView webview;

  private MarketActivityIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callIv, @NonNull ToolbarBinding myToolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.myToolbar = myToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only for layout params and added afterwards when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static MarketActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityIntroduceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.call_iv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before webview is looked up, so any exception from ToolbarBinding.bind propagates
      // before webview is checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new MarketActivityIntroduceBinding((RelativeLayout) rootView, callIv,
          binding_myToolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
