/*
 * Binds the comp_item_decoration_banner layout, whose RelativeLayout root holds two ImageViews and
 * a TextView. inflate builds the tree and passes it to bind, which finds image, ivUse and tv in
 * that order and throws naming the first one absent. The result exposes the children as public
 * final fields and the root through getRoot.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;

public final class CompItemDecorationBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final TextView tv;

  private CompItemDecorationBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ImageView ivUse, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.ivUse = ivUse;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompItemDecorationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompItemDecorationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params suited to that parent without
    // adding it. addView attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_item_decoration_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompItemDecorationBannerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivUse;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      // Checked last, so it is named in the exception only when image and ivUse were both found.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the layout root
      // to be a RelativeLayout.
      return new CompItemDecorationBannerBinding((RelativeLayout) rootView, image, ivUse, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
