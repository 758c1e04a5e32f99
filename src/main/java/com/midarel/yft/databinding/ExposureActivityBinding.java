/*
 * Binds the exposure_activity layout, whose root is a LinearLayout rather than a FrameLayout. It
 * holds a back image, a search image, a title text, a search title container, the toolbar as a
 * plain Toolbar view, and a WebView. inflate builds the layout and hands its root to bind. bind
 * resolves each id in alphabetical field order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ExposureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A plain Toolbar widget, not a ToolbarBinding. Its children are reached through the separate
   * fields here or by lookups on it.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final WebView webview;

  private ExposureActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static ExposureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params built from it, while false keeps the return
    // value the new root. Attachment, when requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.exposure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in field order, and the first absent view ends the block. For example, if
    // back_img, my_toolbar and right_search are found but search_title_layout is not, id holds
    // R.id.search_title_layout at the throw.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.right_search;
      ImageView rightSearch = rootView.findViewById(id);
      if (rightSearch == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new ExposureActivityBinding((LinearLayout) rootView, backImg, myToolbar, rightSearch,
          searchTitleLayout, toolbarMidTv, webview);
    }
    // Reached only through a break. It turns the id left in place into its resource name so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
