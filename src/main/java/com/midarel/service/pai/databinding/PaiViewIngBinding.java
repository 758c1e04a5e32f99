/*
 * Wraps a view inflated from layout pai_view_ing and holds typed references to six of its child
 * views. Both inflate overloads build the view and hand it to bind. bind looks up each child by id
 * and throws on the first one that is absent. getRoot returns the top-level RelativeLayout that
 * holds them all.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiViewIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llPai;

  @NonNull
  public final TextView tvAddPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitleCurrentPrice;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why each
   * public field can be marked non-null.
   */
  private PaiViewIngBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llPai, @NonNull TextView tvAddPrice,
      @NonNull TextView tvNum, @NonNull TextView tvTitleCurrentPrice) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llPai = llPai;
    this.tvAddPrice = tvAddPrice;
    this.tvNum = tvNum;
    this.tvTitleCurrentPrice = tvTitleCurrentPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiViewIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiViewIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, which bind
    // needs; parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.pai_view_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiViewIngBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the lookup that
    // failed; for example, if iv_plus is absent, id ends as R.id.iv_plus and the message names
    // that resource.
    missingId: {
      id = R.id.iv_minus;
      ImageView ivMinus = rootView.findViewById(id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_pai;
      LinearLayout llPai = rootView.findViewById(id);
      if (llPai == null) {
        break missingId;
      }

      id = R.id.tv_add_price;
      TextView tvAddPrice = rootView.findViewById(id);
      if (tvAddPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title_current_price;
      TextView tvTitleCurrentPrice = rootView.findViewById(id);
      if (tvTitleCurrentPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new PaiViewIngBinding((RelativeLayout) rootView, ivMinus, ivPlus, llPai, tvAddPrice,
          tvNum, tvTitleCurrentPrice);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
