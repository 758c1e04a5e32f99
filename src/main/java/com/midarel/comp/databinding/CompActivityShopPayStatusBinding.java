/*
 * Binds the comp_activity_shop_pay_status layout, a LinearLayout root with a Button, an ImageView
 * and two TextViews. The inflate overloads build the tree and pass it to bind. bind looks up the
 * four children by ID, throws a NullPointerException naming the first one it cannot find, and
 * otherwise hands them to the private constructor.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompActivityShopPayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvState;

  private CompActivityShopPayStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgState, @NonNull TextView tvNo, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgState = imgState;
    this.tvNo = tvNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityShopPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityShopPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it below with no check.
    View root = inflater.inflate(R.layout.comp_activity_shop_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityShopPayStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_ok, img_state, tv_no, tv_state. The first null leaves the block with id set
    // to that view's ID, so later views are not checked.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type fails with
      // ClassCastException even after all four children were found.
      return new CompActivityShopPayStatusBinding((LinearLayout) rootView, btnOk, imgState, tvNo,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
