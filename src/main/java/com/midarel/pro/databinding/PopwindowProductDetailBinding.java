/*
 * Holds the LinearLayout root and the two required TextViews btn01 and btn02 of one inflated
 * popwindow_product_detail layout. Inflating always goes through bind, which looks both up by ID
 * and returns the binding or throws NullPointerException naming the missing one.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class PopwindowProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn01;

  @NonNull
  public final TextView btn02;

  private PopwindowProductDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btn01,
      @NonNull TextView btn02) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent without attaching gives a detached tree whose root layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView and done only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popwindow_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks with id still holding that child's ID; with both absent, btn_01 is
    // reported.
    missingId: {
      id = R.id.btn_01;
      TextView btn01 = rootView.findViewById(id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn_02;
      TextView btn02 = rootView.findViewById(id);
      if (btn02 == null) {
        break missingId;
      }

      return new PopwindowProductDetailBinding((LinearLayout) rootView, btn01, btn02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
