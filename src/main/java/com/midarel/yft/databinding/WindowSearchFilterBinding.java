/*
 * Gives typed access to the window_search_filter layout: a LinearLayout root with two EditTexts
 * and five TextViews. inflate builds the tree from R.layout.window_search_filter and passes it to
 * bind, which looks the seven views up in a fixed order before calling the private constructor.
 * The binding holds references only; reading and parsing the text of etLow and etHight, and any
 * rule relating the two values, is left to the caller. Any failed lookup ends in
 * NullPointerException naming the first id that was not found.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class WindowSearchFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHight;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSample;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private WindowSearchFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etHight,
      @NonNull EditText etLow, @NonNull TextView tvOk, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvReset, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.etHight = etHight;
    this.etLow = etLow;
    this.tvOk = tvOk;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTotal = tvOrderTotal;
    this.tvReset = tvReset;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a parent only supplies layout parameters for the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.window_search_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSearchFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run as et_hight, et_low, tv_ok, tv_order_price, tv_order_total, tv_reset,
      // tv_sample; with tv_ok and tv_sample both missing only tv_ok is reported, and the next bind
      // reports tv_sample once tv_ok exists.
      id = R.id.et_hight;
      // A view with this id that is not an EditText fails the assignment with ClassCastException.
      EditText etHight = ViewBindings.findChildViewById(rootView, id);
      if (etHight == null) {
        break missingId;
      }

      id = R.id.et_low;
      EditText etLow = ViewBindings.findChildViewById(rootView, id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the tree is not a LinearLayout.
      return new WindowSearchFilterBinding((LinearLayout) rootView, etHight, etLow, tvOk,
          tvOrderPrice, tvOrderTotal, tvReset, tvSample);
    }
    // Reached only through a break, with id still holding the first id that was not found;
    // getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
