/*
 * Binds the web page layout: a root LinearLayout exposed again as llMain, a FrameLayout for video,
 * an included toolbar wrapped in its own binding, and a ProgressWebView. bind resolves these in
 * field order, so a missing fl_video is reported before a missing toolbar or webview. inflate
 * builds the tree and delegates to bind.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.webview.ProgressWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ProgressWebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull LinearLayout llMain, @NonNull ToolbarBinding myToolbar,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.llMain = llMain;
    this.myToolbar = myToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attachToParent true adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // llMain is the root view itself.
      LinearLayout llMain = (LinearLayout) rootView;

      // The toolbar lookup keeps a plain View because ToolbarBinding.bind takes the view and
      // builds the nested binding from it.
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // This lookup comes after the toolbar binding is built, so a missing webview still runs
      // ToolbarBinding.bind before the exception.
      id = R.id.webview;
      ProgressWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, flVideo, llMain, binding_myToolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
