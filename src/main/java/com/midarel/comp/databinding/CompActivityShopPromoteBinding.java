/*
 * Wraps the comp_activity_shop_promote layout so callers reach its zoomable background image and
 * its button as typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds the two views under the root and builds the holder. The fields are final, so one
 * instance always points at the views of one inflated tree.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.midarel.comp.R;

public final class CompActivityShopPromoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBg;

  @NonNull
  public final Button tvOk;

  private CompActivityShopPromoteBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imgBg, @NonNull Button tvOk) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the root. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comp_activity_shop_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopPromoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. If both img_bg and tv_ok are absent, img_bg is the one reported.
    missingId: {
      id = R.id.img_bg;
      SubsamplingScaleImageView imgBg = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = (Button) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new CompActivityShopPromoteBinding((FrameLayout) rootView, imgBg, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
