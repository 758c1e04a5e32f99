/*
 * Binds a layout whose root is a LinearLayout and exposes ten of its descendants as public final
 * fields: three image views, a text view, a FrameLayout and five linear layouts. inflate creates
 * the view tree without attaching it, adds it to the parent only on request, and passes the root
 * to bind. bind finds each id in a fixed order and either builds the binding or throws, naming the
 * first id that was missing. Only bind calls the private constructor, so every instance holds
 * non-null views.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProFragmentPriceSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allSameNum;

  @NonNull
  public final ImageView allSamePrice;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout contentSpec;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout selectSpec;

  @NonNull
  public final LinearLayout titleNum;

  @NonNull
  public final LinearLayout titlePrice;

  private ProFragmentPriceSpecBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allSameNum, @NonNull ImageView allSamePrice, @NonNull TextView confirm,
      @NonNull FrameLayout contentSpec, @NonNull ImageView ivHint, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout selectSpec,
      @NonNull LinearLayout titleNum, @NonNull LinearLayout titlePrice) {
    this.rootView = rootView;
    this.allSameNum = allSameNum;
    this.allSamePrice = allSamePrice;
    this.confirm = confirm;
    this.contentSpec = contentSpec;
    this.ivHint = ivHint;
    this.llNum = llNum;
    this.llPrice = llPrice;
    this.selectSpec = selectSpec;
    this.titleNum = titleNum;
    this.titlePrice = titlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPriceSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, and its root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPriceSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind gets the inflated root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_fragment_price_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPriceSpecBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The ten lookups run in field order; if several views are missing, only the earliest one is
    // reported.
    missingId: {
      id = R.id.all_same_num;
      ImageView allSameNum = rootView.findViewById(id);
      if (allSameNum == null) {
        break missingId;
      }

      id = R.id.all_same_price;
      ImageView allSamePrice = rootView.findViewById(id);
      if (allSamePrice == null) {
        break missingId;
      }

      // The names confirm and ll_price also appear in the price-number layout. An R.id constant is
      // one int per name across layouts, and each binding searches only its own tree.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_spec;
      FrameLayout contentSpec = rootView.findViewById(id);
      if (contentSpec == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.select_spec;
      LinearLayout selectSpec = rootView.findViewById(id);
      if (selectSpec == null) {
        break missingId;
      }

      id = R.id.title_num;
      LinearLayout titleNum = rootView.findViewById(id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.title_price;
      LinearLayout titlePrice = rootView.findViewById(id);
      if (titlePrice == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ProFragmentPriceSpecBinding((LinearLayout) rootView, allSameNum, allSamePrice,
          confirm, contentSpec, ivHint, llNum, llPrice, selectSpec, titleNum, titlePrice);
    }
    // Throwing NullPointerException, an unchecked exception, makes a layout mismatch fail at bind
    // time rather than later when a field is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
