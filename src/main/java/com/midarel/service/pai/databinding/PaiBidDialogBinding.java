/*
 * Turns the pai_bid_dialog layout into a tree of views and exposes its nine required children as
 * typed fields. The inflate overloads build the tree, add it to a parent only when asked, and then
 * hand the root to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when all nine are found. If one is missing, it throws a NullPointerException that names the
 * first missing id. Every field is assigned once in the constructor and never reassigned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.service.pai.R;

public final class PaiBidDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the view it is given to RelativeLayout, so the
   * layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayout llPai;

  @NonNull
  public final TextView tvMinFiv;

  @NonNull
  public final TextView tvMinTen;

  @NonNull
  public final TextView tvPlusFiv;

  @NonNull
  public final TextView tvPlusTen;

  @NonNull
  public final TextView tvPrice;

  private PaiBidDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull LinearLayoutCompat ll, @NonNull LinearLayout llPai,
      @NonNull TextView tvMinFiv, @NonNull TextView tvMinTen, @NonNull TextView tvPlusFiv,
      @NonNull TextView tvPlusTen, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ll = ll;
    this.llPai = llPai;
    this.tvMinFiv = tvMinFiv;
    this.tvMinTen = tvMinTen;
    this.tvPlusFiv = tvPlusFiv;
    this.tvPlusTen = tvPlusTen;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view stays unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching is requested, because inflating with true would return
    // the parent instead of the layout root. The parent is still used to build the root's layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.pai_bid_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiBidDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the error path. The method returns from inside the block only when all nine lookups succeed.
    missingId: {
      id = R.id.iv_minus;
      // This searches the descendants of rootView by id in the order written, so if several views
      // are absent, only the first one is reported.
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_pai;
      LinearLayout llPai = ViewBindings.findChildViewById(rootView, id);
      if (llPai == null) {
        break missingId;
      }

      id = R.id.tv_min_fiv;
      TextView tvMinFiv = ViewBindings.findChildViewById(rootView, id);
      if (tvMinFiv == null) {
        break missingId;
      }

      id = R.id.tv_min_ten;
      TextView tvMinTen = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTen == null) {
        break missingId;
      }

      id = R.id.tv_plus_fiv;
      TextView tvPlusFiv = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusFiv == null) {
        break missingId;
      }

      id = R.id.tv_plus_ten;
      TextView tvPlusTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusTen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws a ClassCastException, even though
      // every child was found.
      return new PaiBidDialogBinding((RelativeLayout) rootView, ivMinus, ivPlus, ll, llPai,
          tvMinFiv, tvMinTen, tvPlusFiv, tvPlusTen, tvPrice);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
