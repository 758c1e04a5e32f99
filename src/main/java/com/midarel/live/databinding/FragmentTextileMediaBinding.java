/*
 * Binds the textile media fragment layout: a linear-layout root with two frame layouts, a
 * pull-to-refresh grid and an included toolbar. bind looks the children up in field order. The
 * toolbar is found as a plain view and passed to ToolbarBinding.bind, so this class holds a nested
 * binding rather than a view. A missing id ends in a NullPointerException that names it.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.live.R;

public final class FragmentTextileMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PullToRefreshGridView videoGrid;

  private FragmentTextileMediaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMain, @NonNull FrameLayout mediaFrame,
      @NonNull ToolbarBinding myToolbar, @NonNull PullToRefreshGridView videoGrid) {
    this.rootView = rootView;
    this.frameMain = frameMain;
    this.mediaFrame = mediaFrame;
    this.myToolbar = myToolbar;
    this.videoGrid = videoGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextileMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_textile_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextileMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_main;
      FrameLayout frameMain = rootView.findViewById(id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.media_frame;
      FrameLayout mediaFrame = rootView.findViewById(id);
      if (mediaFrame == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is fetched as a plain View because it is only handed on to
      // ToolbarBinding.bind. That call runs before video_grid is checked, so a failure inside it
      // surfaces ahead of a missing video_grid.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.video_grid;
      PullToRefreshGridView videoGrid = rootView.findViewById(id);
      if (videoGrid == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentTextileMediaBinding((LinearLayout) rootView, frameMain, mediaFrame,
          binding_myToolbar, videoGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
