/*
 * Binds the ms_item_rv_bussiness layout, a RelativeLayout root holding an ImageView and a
 * TextView. The inflate overloads create the tree and pass it to bind, which locates img and
 * tv_business and constructs the holder with final fields. rl is not a child but the root view
 * again, so rl and getRoot() return one object.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.ms.market.R;

public final class MsItemRvBussinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvBusiness;

  private MsItemRvBussinessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rl, @NonNull TextView tvBusiness) {
    this.rootView = rootView;
    this.img = img;
    this.rl = rl;
    this.tvBusiness = tvBusiness;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsItemRvBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsItemRvBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_item_rv_bussiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsItemRvBussinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // rl is taken from the root rather than looked up, so it cannot be missing and sits between
      // the two checks without changing id. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      return new MsItemRvBussinessBinding((RelativeLayout) rootView, img, rl, tvBusiness);
    }
    // On the error path, id holds img or tv_business, whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
