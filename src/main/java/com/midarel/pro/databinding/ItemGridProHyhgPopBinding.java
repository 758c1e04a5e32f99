/*
 * Binds the item_grid_pro_hyhg_pop layout, a LinearLayout root with one ImageView (img) and four
 * TextViews (tv_divider, tv_no, tv_price_buy, tv_price_download). inflate builds the tree from the
 * layout and passes its root to bind. bind resolves the five children and returns them with the
 * root in a single holder, or throws if any is absent.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ItemGridProHyhgPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPriceBuy;

  @NonNull
  public final TextView tvPriceDownload;

  private ItemGridProHyhgPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvDivider, @NonNull TextView tvNo, @NonNull TextView tvPriceBuy,
      @NonNull TextView tvPriceDownload) {
    this.rootView = rootView;
    this.img = img;
    this.tvDivider = tvDivider;
    this.tvNo = tvNo;
    this.tvPriceBuy = tvPriceBuy;
    this.tvPriceDownload = tvPriceDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridProHyhgPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProHyhgPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_pro_hyhg_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProHyhgPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step leaves id on the view that failed. With img, tv_divider and tv_no
    // found but tv_price_buy missing, the message names tv_price_buy, and tv_price_download is
    // never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price_buy;
      TextView tvPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_download;
      TextView tvPriceDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDownload == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemGridProHyhgPopBinding((LinearLayout) rootView, img, tvDivider, tvNo,
          tvPriceBuy, tvPriceDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
