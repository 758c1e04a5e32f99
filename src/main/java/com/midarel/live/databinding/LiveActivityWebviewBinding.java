/*
 * Wraps the inflated live_activity_webview layout so callers reach its WebView, the fl_video
 * FrameLayout and the toolbar through typed fields instead of repeated lookups. Both inflate
 * overloads inflate the layout unattached, optionally add it to the given parent, and then hand
 * the root to bind. bind resolves each required child by id in a fixed order and builds the
 * binding only when all are present. Otherwise it throws, naming the first id it could not find.
 * The root must be a LinearLayout for the final cast to succeed.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.live.R;

public final class LiveActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final WebView wv;

  private LiveActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ToolbarBinding myToolbar, @NonNull WebView wv) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.myToolbar = myToolbar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than the parent;
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityWebviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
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
      // The toolbar view is wrapped only after its lookup succeeded, so ToolbarBinding.bind never
      // receives null from this path.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new LiveActivityWebviewBinding((LinearLayout) rootView, flVideo, binding_myToolbar,
          wv);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message names
    // the view, e.g. ending in id/wv when only the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
