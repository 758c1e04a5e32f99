/*
 * Binds the item_scroll_main_fairs layout: a LinearLayout root with one required ImageView and one
 * required TextView. The inflate overloads build the view tree and pass it to bind. bind resolves
 * both IDs in order and returns a holder whose fields never change, or throws, naming the missing
 * ID.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class ItemScrollMainFairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFairs;

  @NonNull
  public final TextView tvFairsTitle;

  private ItemScrollMainFairsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFairs, @NonNull TextView tvFairsTitle) {
    this.rootView = rootView;
    this.imgFairs = imgFairs;
    this.tvFairsTitle = tvFairsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollMainFairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollMainFairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching goes through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scroll_main_fairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollMainFairsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, it names the view that was not found after a break. If
    // img_fairs is missing, tv_fairs_title is never searched.
    missingId: {
      id = R.id.img_fairs;
      ImageView imgFairs = rootView.findViewById(id);
      if (imgFairs == null) {
        break missingId;
      }

      id = R.id.tv_fairs_title;
      TextView tvFairsTitle = rootView.findViewById(id);
      if (tvFairsTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new ItemScrollMainFairsBinding((LinearLayout) rootView, imgFairs, tvFairsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
