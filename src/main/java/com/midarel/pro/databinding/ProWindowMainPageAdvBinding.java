/*
 * Wraps the pro_window_main_page_adv layout: a FrameLayout root holding two required ImageViews,
 * img_adv and img_adv_close. The inflate overloads create the view tree and pass it to bind. bind
 * looks up the two images in that order and returns a binding only when both exist.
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

public final class ProWindowMainPageAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgAdvClose;

  /**
   * Private; bind is the only caller and has already confirmed that both images are present.
   */
  private ProWindowMainPageAdvBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAdv,
      @NonNull ImageView imgAdvClose) {
    this.rootView = rootView;
    this.imgAdv = imgAdv;
    this.imgAdvClose = imgAdvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProWindowMainPageAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProWindowMainPageAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached afterwards by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_window_main_page_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProWindowMainPageAdvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_adv;
      ImageView imgAdv = rootView.findViewById(id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.img_adv_close;
      ImageView imgAdvClose = rootView.findViewById(id);
      if (imgAdvClose == null) {
        break missingId;
      }

      return new ProWindowMainPageAdvBinding((FrameLayout) rootView, imgAdv, imgAdvClose);
    }
    // id names img_adv if the first lookup failed, or img_adv_close if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
