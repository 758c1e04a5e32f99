/*
 * Binds the pro_item_sku_other layout: an EditText and an ImageView under a RelativeLayout root,
 * which is also exposed as llGetCoupon. inflate builds the layout and passes its root to bind.
 * bind finds et_name, then iv_delete, and throws NullPointerException naming the first one not
 * found.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemSkuOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout llGetCoupon;

  private ProItemSkuOtherBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout llGetCoupon) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.llGetCoupon = llGetCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply LayoutParams, while attachToRoot false keeps the returned
    // view the layout root that bind expects.
    View root = inflater.inflate(R.layout.pro_item_sku_other, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuOtherBinding bind(@NonNull View rootView) {
    // Each required child view is looked up by ID; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reused from the root because the child lookup skips the root itself; since both lookups
      // have already passed, a wrong root type shows up here as ClassCastException.
      RelativeLayout llGetCoupon = (RelativeLayout) rootView;

      return new ProItemSkuOtherBinding((RelativeLayout) rootView, etName, ivDelete, llGetCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
