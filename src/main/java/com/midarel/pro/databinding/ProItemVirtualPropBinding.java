/*
 * Binds the single TextView of the pro_item_virtual_prop layout under its RelativeLayout root.
 * With one required child, bind checks it directly instead of using a labeled block. It throws
 * NullPointerException naming tv_prop_name if that view is absent. inflate builds the layout and
 * delegates to bind.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemVirtualPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPropName;

  private ProItemVirtualPropBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPropName) {
    this.rootView = rootView;
    this.tvPropName = tvPropName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemVirtualPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemVirtualPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root that bind needs; a parent is then
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.pro_item_virtual_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemVirtualPropBinding bind(@NonNull View rootView) {
    // The lookup runs before the root cast, so a missing TextView is reported even if the root
    // type is also wrong.
    int id = R.id.tv_prop_name;
    TextView tvPropName = ViewBindings.findChildViewById(rootView, id);
    if (tvPropName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a RelativeLayout throws ClassCastException here, after the TextView was
    // found.
    return new ProItemVirtualPropBinding((RelativeLayout) rootView, tvPropName);
  }
}
