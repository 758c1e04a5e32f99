/*
 * Exposes the views of the pro_dialog_select_prop_value layout: a close image, two RecyclerViews
 * and three TextViews under a RelativeLayout root. Every binding is created through bind, whether
 * the tree comes from an inflate overload or from the caller. bind checks six IDs in a fixed order
 * and breaks out of its labelled block at the first null, turning that ID into a resource name for
 * the exception message. Otherwise it calls the private constructor with every view found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProDialogSelectPropValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPropUnit;

  /**
   * rvPropV and rvPropUnit are both RecyclerViews, so swapping their IDs in the layout would pass
   * every check and only change which field gets which list.
   */
  @NonNull
  public final RecyclerView rvPropV;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitleProp;

  @NonNull
  public final TextView tvTitleUnit;

  /**
   * Fields are final and assigned once here, so a binding cannot be repointed at another tree.
   */
  private ProDialogSelectPropValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPropUnit,
      @NonNull RecyclerView rvPropV, @NonNull TextView tvConfirm, @NonNull TextView tvTitleProp,
      @NonNull TextView tvTitleUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPropUnit = rvPropUnit;
    this.rvPropV = rvPropV;
    this.tvConfirm = tvConfirm;
    this.tvTitleProp = tvTitleProp;
    this.tvTitleUnit = tvTitleUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogSelectPropValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, leaving it to the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogSelectPropValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root, not parent, so bind receives the
    // right view. Attachment happens only through addView below.
    View root = inflater.inflate(R.layout.pro_dialog_select_prop_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogSelectPropValueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Lookups start at iv_close, so if iv_close and tv_confirm are both missing, the message
      // names iv_close.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_prop_unit;
      RecyclerView rvPropUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvPropUnit == null) {
        break missingId;
      }

      id = R.id.rv_prop_v;
      RecyclerView rvPropV = ViewBindings.findChildViewById(rootView, id);
      if (rvPropV == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_prop;
      TextView tvTitleProp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProp == null) {
        break missingId;
      }

      id = R.id.tv_title_unit;
      TextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, after all
      // six lookups have passed.
      return new ProDialogSelectPropValueBinding((RelativeLayout) rootView, ivClose, rvPropUnit,
          rvPropV, tvConfirm, tvTitleProp, tvTitleUnit);
    }
    // getResourceName gives the package:id/name form, for example ending in id/tv_title_unit when
    // only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
