/*
 * Binds the item_market_rank_shop_pro_image layout, whose RelativeLayout root must contain one
 * ShapeableImageView with id image. inflate builds the tree and passes it to bind. bind returns a
 * binding only when that child is found and otherwise throws NullPointerException naming the id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class ItemMarketRankShopProImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  private ItemMarketRankShopProImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketRankShopProImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketRankShopProImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching is done separately below when
    // requested.
    View root = inflater.inflate(R.layout.item_market_rank_shop_pro_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketRankShopProImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // A view with this id but of another class causes a ClassCastException on assignment, not
      // the missing-view error.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemMarketRankShopProImageBinding((RelativeLayout) rootView, image);
    }
    // With a single lookup, id can only be R.id.image when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
