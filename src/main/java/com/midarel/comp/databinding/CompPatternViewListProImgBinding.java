/*
 * Binds the list image layout: a FrameLayout root that is itself exposed as imgFrame, holding two
 * ImageViews found by id. bind checks img then img_pri, reuses the root for imgFrame, and throws
 * naming the first missing id; inflate only prepares the view and calls bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompPatternViewListProImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Always the same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  private CompPatternViewListProImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompPatternViewListProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompPatternViewListProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_pattern_view_list_pro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompPatternViewListProImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // imgFrame is the root itself rather than a looked-up child; if the root is not a
      // FrameLayout this cast throws ClassCastException before img_pri is checked.
      FrameLayout imgFrame = (FrameLayout) rootView;

      id = R.id.img_pri;
      ImageView imgPri = rootView.findViewById(id);
      if (imgPri == null) {
        break missingId;
      }

      return new CompPatternViewListProImgBinding((FrameLayout) rootView, img, imgFrame, imgPri);
    }
    // Reached only through a break, when img or img_pri was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
