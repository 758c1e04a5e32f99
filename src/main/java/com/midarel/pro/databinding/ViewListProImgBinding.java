/*
 * Wraps the view_list_pro_img layout: a FrameLayout root holding two ImageViews, img and img_pri.
 * bind finds them in that order and stores the root itself as imgFrame, so imgFrame and getRoot
 * return the same FrameLayout.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ViewListProImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  /**
   * Private; bind passes rootView for both rootView and imgFrame.
   */
  private ViewListProImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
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
  public static ViewListProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_list_pro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListProImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this field cannot be missing; a root of
      // another type throws ClassCastException.
      FrameLayout imgFrame = (FrameLayout) rootView;

      id = R.id.img_pri;
      ImageView imgPri = rootView.findViewById(id);
      if (imgPri == null) {
        break missingId;
      }

      return new ViewListProImgBinding((FrameLayout) rootView, img, imgFrame, imgPri);
    }
    // id names img if the first lookup failed, otherwise img_pri.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
