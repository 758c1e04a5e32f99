/*
 * Binds the two children of the pro_item_series_name layout, a TextView and an ImageView, under a
 * RelativeLayout root. inflate builds the layout and hands its root to bind. bind looks up both
 * children and throws NullPointerException naming the first absent ID, so a returned binding has
 * both fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemSeriesNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item;

  @NonNull
  public final ImageView iv;

  private ProItemSeriesNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView item,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.item = item;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSeriesNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSeriesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root; attaching happens separately and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_series_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSeriesNameBinding bind(@NonNull View rootView) {
    // Each required child view is looked up by ID; the first missing one is reported.
    int id;
    // Lookups run item then iv, so when both are absent the message names item.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ProItemSeriesNameBinding((RelativeLayout) rootView, item, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
