/*
 * Wraps the view_dialog_pro_property layout: a RelativeLayout root with an ImageView, a
 * LinearLayout and a TextView looked up by id. bind resolves those three in order and also stores
 * the root itself in rlCouponConfirmOrder, so that field and getRoot return the same view. The
 * inflate overloads create the tree and hand it to bind.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ViewDialogProPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llPropertyItem;

  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and rlCouponConfirmOrder receive the same object from bind.
   */
  private ViewDialogProPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llPropertyItem,
      @NonNull RelativeLayout rlCouponConfirmOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llPropertyItem = llPropertyItem;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogProPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_pro_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root has already been added to the parent before the lookups
    // run.
    return bind(root);
  }

  @NonNull
  public static ViewDialogProPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_property_item;
      LinearLayout llPropertyItem = rootView.findViewById(id);
      if (llPropertyItem == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is reused, so it cannot be missing. id
      // is left unchanged until the next assignment, and a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDialogProPropertyBinding((RelativeLayout) rootView, imgCancel, llPropertyItem,
          rlCouponConfirmOrder, tvTitle);
    }
    // id names img_cancel, ll_property_item or tv_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
