/*
 * Binds the capture_activity layout: two image views, a SurfaceView for the preview and a
 * ViewfinderView, all inside a FrameLayout root. inflate creates the layout and calls bind, which
 * looks up each required id. bind throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.app.zxing.camera.view.ViewfinderView;
import com.midarel.yft.R;

public final class CaptureActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView light;

  /**
   * The same FrameLayout that getRoot returns. bind assigns the root to it without any lookup.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private CaptureActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView cross,
      @NonNull ImageView light, @NonNull FrameLayout main, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.cross = cross;
    this.light = light;
    this.main = main;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment stays false so the new
    // root, not the parent, comes back, and addView below attaches it if asked.
    View root = inflater.inflate(R.layout.capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no findViewById or null check. A root that
      // is not a FrameLayout fails here with a ClassCastException. id still holds R.id.light at
      // this point, which does no harm because the next step reassigns it before any break.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // main and the first argument are the same object, so getRoot() and main always refer to one
      // view.
      return new CaptureActivityBinding((FrameLayout) rootView, cross, light, main, previewView,
          viewfinderView);
    }
    // Only a break reaches this point, where the last id tried becomes its resource name in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
