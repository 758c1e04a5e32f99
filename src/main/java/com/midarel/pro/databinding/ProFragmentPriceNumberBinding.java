/*
 * Holds typed references to eight views of a layout whose root is a LinearLayout. A caller gets a
 * binding through inflate, which inflates without attaching, adds the root to the parent only when
 * asked, and then calls bind. bind resolves the ids one after another and fails fast with an
 * exception naming the first missing id. The fields are public and final, so callers read views
 * directly, such as binding.etStock, and the binding holds no other state.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProFragmentPriceNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvUnit;

  private ProFragmentPriceNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull EditText etStock, @NonNull ImageView ivUnit, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCate, @NonNull LinearLayout llPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etStock = etStock;
    this.ivUnit = ivUnit;
    this.llAdd = llAdd;
    this.llCate = llCate;
    this.llPrice = llPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPriceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPriceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.pro_fragment_price_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPriceNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its findViewById call, so a break carries the failing id out of
    // the block to the message code below.
    missingId: {
      // findViewById searches rootView and all of its descendants, so a matching view at any depth
      // counts as found.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_stock;
      EditText etStock = rootView.findViewById(id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = rootView.findViewById(id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = rootView.findViewById(id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the view passed to bind
      // is some other type.
      return new ProFragmentPriceNumberBinding((LinearLayout) rootView, confirm, etStock, ivUnit,
          llAdd, llCate, llPrice, tvPriceTitle, tvUnit);
    }
    // For example, a missing tv_unit gives a resource name of the form "package:id/tv_unit" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
