/*
 * Binds the item_market_skeleton layout: a LinearLayout root holding two ImageViews and six
 * TextViews, tvL1 to tvL3 and tvR1 to tvR3. The inflate overloads create the tree and pass its
 * root to bind. bind resolves all eight children before constructing anything, so a returned
 * binding never has a null field. Only the overload that takes a parent can attach the view.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ItemMarketSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tvL1;

  @NonNull
  public final TextView tvL2;

  @NonNull
  public final TextView tvL3;

  @NonNull
  public final TextView tvR1;

  @NonNull
  public final TextView tvR2;

  @NonNull
  public final TextView tvR3;

  private ItemMarketSkeletonBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView tvL1, @NonNull TextView tvL2,
      @NonNull TextView tvL3, @NonNull TextView tvR1, @NonNull TextView tvR2,
      @NonNull TextView tvR3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvL3 = tvL3;
    this.tvR1 = tvR1;
    this.tvR2 = tvR2;
    this.tvR3 = tvR3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_*
    // attributes are not applied until it is added somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSkeletonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, img_1 and img_2 first and then tv_l1 through tv_r3. If, for
      // example, tv_l2 is absent, id still holds tv_l2 when the block is left, so the error names
      // that view and tv_l3 onward are never searched.
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_l1;
      TextView tvL1 = rootView.findViewById(id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      TextView tvL2 = rootView.findViewById(id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_l3;
      TextView tvL3 = rootView.findViewById(id);
      if (tvL3 == null) {
        break missingId;
      }

      id = R.id.tv_r1;
      TextView tvR1 = rootView.findViewById(id);
      if (tvR1 == null) {
        break missingId;
      }

      id = R.id.tv_r2;
      TextView tvR2 = rootView.findViewById(id);
      if (tvR2 == null) {
        break missingId;
      }

      id = R.id.tv_r3;
      TextView tvR3 = rootView.findViewById(id);
      if (tvR3 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null; the cast then requires
      // the root itself to be a LinearLayout.
      return new ItemMarketSkeletonBinding((LinearLayout) rootView, img1, img2, tvL1, tvL2, tvL3,
          tvR1, tvR2, tvR3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
