/*
 * Binds the two children of the item_list_comp_metal layout, an ImageView and a TextView, under a
 * LinearLayout root. inflate builds the layout and delegates to bind, which looks up img_metal and
 * then tv_metal_title and throws on the first one absent.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemListCompMetalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMetal;

  @NonNull
  public final TextView tvMetalTitle;

  private ItemListCompMetalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMetal,
      @NonNull TextView tvMetalTitle) {
    this.rootView = rootView;
    this.imgMetal = imgMetal;
    this.tvMetalTitle = tvMetalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCompMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCompMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_comp_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCompMetalBinding bind(@NonNull View rootView) {
    int id;
    // If img_metal is missing, id stays R.id.img_metal, tv_metal_title is never looked up, and the
    // message names only img_metal.
    missingId: {
      id = R.id.img_metal;
      ImageView imgMetal = rootView.findViewById(id);
      if (imgMetal == null) {
        break missingId;
      }

      id = R.id.tv_metal_title;
      TextView tvMetalTitle = rootView.findViewById(id);
      if (tvMetalTitle == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails at this cast with ClassCastException,
      // after both lookups have passed.
      return new ItemListCompMetalBinding((LinearLayout) rootView, imgMetal, tvMetalTitle);
    }
    // getResourceName converts the numeric id left by the failed step into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
