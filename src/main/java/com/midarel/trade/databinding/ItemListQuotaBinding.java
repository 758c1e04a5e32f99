/*
 * Binds the three child views of the item_list_quota layout, whose root is a LinearLayout, to
 * typed final fields. inflate creates the tree and calls bind, which looks up each child by id and
 * either builds an instance through the private constructor or throws naming the missing view.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class ItemListQuotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productionImage;

  @NonNull
  public final TextView quotaNum;

  @NonNull
  public final TextView quotaTitle;

  /**
   * Private so only bind, after its null checks, can create instances. quotaNum and quotaTitle are
   * both TextViews, so swapping them here or in bind compiles but mixes them up.
   */
  private ItemListQuotaBinding(@NonNull LinearLayout rootView, @NonNull ImageView productionImage,
      @NonNull TextView quotaNum, @NonNull TextView quotaTitle) {
    this.rootView = rootView;
    this.productionImage = productionImage;
    this.quotaNum = quotaNum;
    this.quotaTitle = quotaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_quota, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListQuotaBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Lookups run production_image, quota_num, quota_title. If production_image exists but
    // quota_num does not, id is left at R.id.quota_num, quota_title is never looked up, and the
    // exception names quota_num.
    missingId: {
      id = R.id.production_image;
      ImageView productionImage = rootView.findViewById(id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.quota_num;
      TextView quotaNum = rootView.findViewById(id);
      if (quotaNum == null) {
        break missingId;
      }

      id = R.id.quota_title;
      TextView quotaTitle = rootView.findViewById(id);
      if (quotaTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemListQuotaBinding((LinearLayout) rootView, productionImage, quotaNum,
          quotaTitle);
    }
    // getResourceName converts the failing int id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
