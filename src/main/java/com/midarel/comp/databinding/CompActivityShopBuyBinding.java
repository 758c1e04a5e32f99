/*
 * Holds typed references to the two required children of the comp_activity_shop_buy layout, a
 * SubsamplingScaleImageView and a Button, under a FrameLayout root. The inflate overloads build
 * the tree and pass it to bind, which finds each child by ID, checks that it is present and then
 * calls the private constructor.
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

public final class CompActivityShopBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBg;

  @NonNull
  public final Button tvOk;

  private CompActivityShopBuyBinding(@NonNull FrameLayout rootView,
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
  public static CompActivityShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_activity_shop_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_bg is absent, tv_ok is never looked up, because id still holds R.id.img_bg when the
    // block is left and the message names img_bg.
    missingId: {
      id = R.id.img_bg;
      SubsamplingScaleImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting the root to FrameLayout here means a root of another type fails with
      // ClassCastException only after both children were found.
      return new CompActivityShopBuyBinding((FrameLayout) rootView, imgBg, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
