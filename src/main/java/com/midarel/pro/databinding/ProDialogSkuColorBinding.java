/*
 * Binds the pro_dialog_sku_color layout, whose root is a LinearLayout, to fields for a GridView, a
 * close image and two TextViews. Each inflate overload hands the new root to bind, which finds the
 * four children in order and throws an exception naming the first absent ID. Otherwise all fields
 * are set once in the private constructor.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProDialogSkuColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gdSkuColor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private ProDialogSkuColorBinding(@NonNull LinearLayout rootView, @NonNull GridView gdSkuColor,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.gdSkuColor = gdSkuColor;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogSkuColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogSkuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. addView attaches the root afterwards and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_dialog_sku_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogSkuColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // gd_sku_color is checked first, so it is the ID reported if it and any later child are both
      // missing.
      id = R.id.gd_sku_color;
      GridView gdSkuColor = ViewBindings.findChildViewById(rootView, id);
      if (gdSkuColor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // A view with this ID that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout's top element being a LinearLayout.
      return new ProDialogSkuColorBinding((LinearLayout) rootView, gdSkuColor, ivClose, tvCancel,
          tvSure);
    }
    // id still holds the failed lookup's ID here, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
