/*
 * Binds a list row built on a FrameLayout, with a bank image and text views named actual, no,
 * price, state and time. Both inflate paths end in bind, which verifies that every child exists
 * before building the holder with final fields.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ItemListYftBdrzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actualTv;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  private ItemListYftBdrzBinding(@NonNull FrameLayout rootView, @NonNull TextView actualTv,
      @NonNull ImageView bankImg, @NonNull TextView noTv, @NonNull TextView priceTv,
      @NonNull TextView stateTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.actualTv = actualTv;
    this.bankImg = bankImg;
    this.noTv = noTv;
    this.priceTv = priceTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListYftBdrzBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListYftBdrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_yft_bdrz, parent, false);
    // When attachToParent is true, the root is added before bind runs, so an absent child throws
    // after the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListYftBdrzBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Six lookups run in the order actual_tv, bank_img, no_tv, price_tv, state_tv, time_tv. id
    // always holds the one just tried, so the exception names the first absent view.
    missingId: {
      id = R.id.actual_tv;
      TextView actualTv = rootView.findViewById(id);
      if (actualTv == null) {
        break missingId;
      }

      id = R.id.bank_img;
      ImageView bankImg = rootView.findViewById(id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // All six children are non-null at this point, and the root must be a FrameLayout for the
      // cast to succeed.
      return new ItemListYftBdrzBinding((FrameLayout) rootView, actualTv, bankImg, noTv, priceTv,
          stateTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
