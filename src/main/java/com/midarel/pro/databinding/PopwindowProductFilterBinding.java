/*
 * Holds the LinearLayout root and thirteen required children of one inflated
 * popwindow_product_filter layout: the LinearLayout llPrice, the EditTexts tvPriceLess and
 * tvPriceMore, and ten TextViews. Both inflate overloads end in bind, which looks the children up
 * by ID in field order. It either passes them to the private constructor or throws
 * NullPointerException naming the first ID it could not find. Fields are final, so a binding stays
 * tied to the one tree it was built from.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class PopwindowProductFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvFormMobile;

  @NonNull
  public final TextView tvFromPc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPass;

  /**
   * Typed EditText despite the tv prefix, so the view with ID tv_price_less must be an EditText or
   * a subclass of it.
   */
  @NonNull
  public final EditText tvPriceLess;

  @NonNull
  public final EditText tvPriceMore;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitlePrice;

  /**
   * Private, so instances come only from bind after all thirteen children were found non-null.
   */
  private PopwindowProductFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull TextView tvChecking, @NonNull TextView tvClear,
      @NonNull TextView tvFormMobile, @NonNull TextView tvFromPc, @NonNull TextView tvOk,
      @NonNull TextView tvPass, @NonNull EditText tvPriceLess, @NonNull EditText tvPriceMore,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic, @NonNull TextView tvRefuse,
      @NonNull TextView tvTitlePrice) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.tvChecking = tvChecking;
    this.tvClear = tvClear;
    this.tvFormMobile = tvFormMobile;
    this.tvFromPc = tvFromPc;
    this.tvOk = tvOk;
    this.tvPass = tvPass;
    this.tvPriceLess = tvPriceLess;
    this.tvPriceMore = tvPriceMore;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvRefuse = tvRefuse;
    this.tvTitlePrice = tvTitlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching returns a detached tree whose root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params. addView attaches
    // when asked, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.popwindow_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProductFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks to the error path after this block with id holding that child's ID.
    // If tv_clear and tv_refuse are both absent, tv_clear comes third in the order and is the one
    // reported.
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView tvChecking = rootView.findViewById(id);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_form_mobile;
      TextView tvFormMobile = rootView.findViewById(id);
      if (tvFormMobile == null) {
        break missingId;
      }

      id = R.id.tv_from_pc;
      TextView tvFromPc = rootView.findViewById(id);
      if (tvFromPc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_price_less;
      // The assignment casts the found view to EditText, so a plain TextView under this ID throws
      // ClassCastException instead of reaching the null check.
      EditText tvPriceLess = rootView.findViewById(id);
      if (tvPriceLess == null) {
        break missingId;
      }

      id = R.id.tv_price_more;
      EditText tvPriceMore = rootView.findViewById(id);
      if (tvPriceMore == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = rootView.findViewById(id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; many share the type TextView, so a swap
      // would still compile but wire views to the wrong fields. A root that is not a LinearLayout
      // throws ClassCastException.
      return new PopwindowProductFilterBinding((LinearLayout) rootView, llPrice, tvChecking, tvClear,
          tvFormMobile, tvFromPc, tvOk, tvPass, tvPriceLess, tvPriceMore, tvPrivate, tvPublic,
          tvRefuse, tvTitlePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
