/*
 * Binds the dialog_mine_choose_role layout to final typed fields: a LinearLayout root that holds
 * buy and seller rows with their icons, plus a cancel text. inflate builds the tree and hands it
 * to bind, which checks each child id in order and throws on the first one absent. Only when all
 * are found does the private constructor store them.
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

import com.midarel.yft.R;

public final class DialogMineChooseRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSeller;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llSeller;

  @NonNull
  public final TextView tvCancel;

  private DialogMineChooseRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivSeller, @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llSeller, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivSeller = ivSeller;
    this.lLayoutBg = lLayoutBg;
    this.llBuy = llBuy;
    this.llSeller = llSeller;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout parameters during inflation; attaching is done afterwards
   * with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogMineChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mine_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineChooseRoleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_seller;
      ImageView ivSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivSeller == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself serves as this view and so can never
      // be the missing one; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      LinearLayout llSeller = ViewBindings.findChildViewById(rootView, id);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogMineChooseRoleBinding((LinearLayout) rootView, ivBuy, ivSeller, lLayoutBg,
          llBuy, llSeller, tvCancel);
    }
    // Builds the message from the id of the failed lookup; for example, if ll_seller is missing,
    // tv_cancel is never searched and the text ends with the resource name of ll_seller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
