/*
 * Binds the main_activity_aff layout, whose FrameLayout root holds a video container, a web view
 * and an included toolbar. The inflate overloads inflate the layout without attaching it, attach
 * it by hand on request, and then delegate to bind. bind finds each child by ID, wraps the toolbar
 * view in its own ToolbarBinding, and throws with the first missing ID's name if any lookup fails.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.webview.ProgressWebView;
import com.midarel.yft.R;

public final class MainActivityAffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressWebView webview;

  private MainActivityAffBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ToolbarBinding myToolbar, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.myToolbar = myToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.main_activity_aff, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAffBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound only after it was found, so ToolbarBinding.bind never gets null
      // here; any exception it throws passes straight out of this method.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.webview;
      ProgressWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new MainActivityAffBinding((FrameLayout) rootView, flVideo, binding_myToolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
