/*
 * Holds typed references to the views of the item_market_rank_shop layout, whose LinearLayout root
 * has ten required children. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order and throws on the first one it cannot find. The private
 * constructor runs only after all ten lookups succeed, so every public field of a returned binding
 * is non-null.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class ItemMarketRankShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOffice;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemMarketRankShopBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRank, @NonNull LinearLayout llImage,
      @NonNull TextView tvAddress, @NonNull TextView tvOffice, @NonNull TextView tvPrize,
      @NonNull TextView tvPro, @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.ivRank = ivRank;
    this.llImage = llImage;
    this.tvAddress = tvAddress;
    this.tvOffice = tvOffice;
    this.tvPrize = tvPrize;
    this.tvPro = tvPro;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemMarketRankShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketRankShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the inflater can build layout
    // params for it, and the attach, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_market_rank_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketRankShopBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. The block never
    // falls through, because its last statement returns.
    missingId: {
      id = R.id.iv;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-view path.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_office;
      TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffice == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemMarketRankShopBinding((LinearLayout) rootView, iv, ivArrow, ivRank, llImage,
          tvAddress, tvOffice, tvPrize, tvPro, tvSum, tvTitle);
    }
    // Example: if tv_office is absent, the first five lookups pass, id holds R.id.tv_office, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
