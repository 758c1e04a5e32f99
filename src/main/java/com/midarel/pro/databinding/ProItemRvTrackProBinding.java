/*
 * Binds the pro_item_rv_track_pro layout, a RelativeLayout with one ImageView and three TextViews.
 * inflate and bind work as in the other bindings of this package, and the root is also exposed as
 * rlPro. bind looks up four children in order and throws on the first one that is absent.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemRvTrackProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Holds the root, not a child, so rlPro == getRoot() is true for every instance.
   */
  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUnit;

  private ProItemRvTrackProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rlPro, @NonNull TextView tvPrice, @NonNull TextView tvSymbol,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.img = img;
    this.rlPro = rlPro;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvTrackProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvTrackProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_rv_track_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvTrackProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root without a null check. The cast fails with ClassCastException before
      // tv_price is searched if the root is another view type.
      RelativeLayout rlPro = (RelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // If img and tv_price exist but tv_symbol does not, the break happens here with id still set
      // to tv_symbol. In that case tv_unit is never looked up.
      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ProItemRvTrackProBinding((RelativeLayout) rootView, img, rlPro, tvPrice, tvSymbol,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
