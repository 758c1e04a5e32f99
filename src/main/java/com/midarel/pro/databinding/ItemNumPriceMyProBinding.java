/*
 * Binds the item_num_price_my_pro layout, rooted in a LinearLayout, to three typed TextView
 * fields. inflate creates the view tree and hands its root to bind. bind finds each child by id,
 * breaks out at the first absent one and reports its resource name in a NullPointerException. The
 * result is built only when all three are present, so its fields are never null.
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

public final class ItemNumPriceMyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proNumTv;

  @NonNull
  public final TextView proPriceTv;

  @NonNull
  public final TextView proUnitTv;

  private ItemNumPriceMyProBinding(@NonNull LinearLayout rootView, @NonNull TextView proNumTv,
      @NonNull TextView proPriceTv, @NonNull TextView proUnitTv) {
    this.rootView = rootView;
    this.proNumTv = proNumTv;
    this.proPriceTv = proPriceTv;
    this.proUnitTv = proUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumPriceMyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumPriceMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. When
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_num_price_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumPriceMyProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id always holds the id of the current step. A break
    // therefore reports exactly the first missing view, such as pro_price_tv when pro_num_tv
    // exists but pro_price_tv does not.
    missingId: {
      id = R.id.pro_num_tv;
      TextView proNumTv = rootView.findViewById(id);
      if (proNumTv == null) {
        break missingId;
      }

      id = R.id.pro_price_tv;
      TextView proPriceTv = rootView.findViewById(id);
      if (proPriceTv == null) {
        break missingId;
      }

      id = R.id.pro_unit_tv;
      TextView proUnitTv = rootView.findViewById(id);
      if (proUnitTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ItemNumPriceMyProBinding((LinearLayout) rootView, proNumTv, proPriceTv,
          proUnitTv);
    }
    // The message carries the resource name, of the form package:id/pro_unit_tv, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
