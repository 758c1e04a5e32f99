/*
 * Binds pur_item_skeleton_pur_detail, a LinearLayout root holding a nested LinearLayout
 * purchase_num_linear and text views with ids address_tv, pub_date_tv, purchase_content,
 * purchase_content_2 and purchase_num. inflate produces the tree and hands it to bind. bind
 * resolves the six ids in order and builds one immutable holder only when each is present.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurItemSkeletonPurDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView pubDateTv;

  @NonNull
  public final TextView purchaseContent;

  /**
   * Bound from the id purchase_content_2, separate from purchase_content; bind requires both.
   */
  @NonNull
  public final TextView purchaseContent2;

  @NonNull
  public final TextView purchaseNum;

  /**
   * A layout resolved separately from purchase_num; bind requires both to be present, whatever
   * their nesting.
   */
  @NonNull
  public final LinearLayout purchaseNumLinear;

  private PurItemSkeletonPurDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView pubDateTv, @NonNull TextView purchaseContent,
      @NonNull TextView purchaseContent2, @NonNull TextView purchaseNum,
      @NonNull LinearLayout purchaseNumLinear) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.pubDateTv = pubDateTv;
    this.purchaseContent = purchaseContent;
    this.purchaseContent2 = purchaseContent2;
    this.purchaseNum = purchaseNum;
    this.purchaseNumLinear = purchaseNumLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemSkeletonPurDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemSkeletonPurDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; the root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_item_skeleton_pur_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemSkeletonPurDetailBinding bind(@NonNull View rootView) {
    int id;
    // Six checks run top to bottom; with purchase_content_2 absent, id is R.id.purchase_content_2
    // at the break even though purchase_content was found.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.pub_date_tv;
      TextView pubDateTv = rootView.findViewById(id);
      if (pubDateTv == null) {
        break missingId;
      }

      id = R.id.purchase_content;
      TextView purchaseContent = rootView.findViewById(id);
      if (purchaseContent == null) {
        break missingId;
      }

      id = R.id.purchase_content_2;
      TextView purchaseContent2 = rootView.findViewById(id);
      if (purchaseContent2 == null) {
        break missingId;
      }

      id = R.id.purchase_num;
      TextView purchaseNum = rootView.findViewById(id);
      if (purchaseNum == null) {
        break missingId;
      }

      id = R.id.purchase_num_linear;
      LinearLayout purchaseNumLinear = rootView.findViewById(id);
      if (purchaseNumLinear == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and the argument order must follow the
      // constructor's parameters.
      return new PurItemSkeletonPurDetailBinding((LinearLayout) rootView, addressTv, pubDateTv,
          purchaseContent, purchaseContent2, purchaseNum, purchaseNumLinear);
    }
    // Reached only through a break; getResourceName maps the id to its package:type/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
