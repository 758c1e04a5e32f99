/*
 * Binds the pro_item_sku_color layout, whose LinearLayout root is exposed twice: as the root and
 * as the item field. bind takes item straight from the root, then looks up the colour ImageView
 * and the spec TextView. It throws NullPointerException naming the first one missing. inflate
 * creates the layout and delegates to bind.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;

public final class ProItemSkuColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView specName;

  private ProItemSkuColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull ImageView ivColor, @NonNull TextView specName) {
    this.rootView = rootView;
    this.item = item;
    this.ivColor = ivColor;
    this.specName = specName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_sku_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuColorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up by ID; the first missing one is reported.
    int id;
    missingId: {
      // Cast rather than looked up because the child lookup does not examine the root view itself;
      // a root of another type throws ClassCastException here, before any ID is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.spec_name;
      TextView specName = ViewBindings.findChildViewById(rootView, id);
      if (specName == null) {
        break missingId;
      }

      return new ProItemSkuColorBinding((LinearLayout) rootView, item, ivColor, specName);
    }
    // Only iv_color or spec_name can reach this point, since item never fails a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
