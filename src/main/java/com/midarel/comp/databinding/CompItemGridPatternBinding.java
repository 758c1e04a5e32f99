/*
 * Binds the grid item layout, whose RelativeLayout root contains a FrameLayout, two ImageViews, a
 * LinearLayout and four TextViews. bind resolves those eight children by id, reuses the root
 * itself as rlPro, and throws if any id is absent; inflate creates the view tree and funnels into
 * the same bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompItemGridPatternBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Same object as the root returned by getRoot; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView unit;

  private CompItemGridPatternBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull LinearLayout llPrice, @NonNull TextView name, @NonNull TextView price,
      @NonNull RelativeLayout rlPro, @NonNull TextView unit) {
    this.rootView = rootView;
    this.desc = desc;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.llPrice = llPrice;
    this.name = name;
    this.price = price;
    this.rlPro = rlPro;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompItemGridPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompItemGridPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_item_grid_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompItemGridPatternBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup inside this block assigns id first, so leaving the block early carries the
    // failing id out to the message built below.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = rootView.findViewById(id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // No lookup here: rlPro is the root cast to RelativeLayout, so there is no rl_pro check, and
      // a root of another type throws ClassCastException at this line before unit is checked.
      RelativeLayout rlPro = (RelativeLayout) rootView;

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // rootView and rlPro refer to the same RelativeLayout, so the binding holds the root under
      // two names.
      return new CompItemGridPatternBinding((RelativeLayout) rootView, desc, img, imgFrame, imgPri,
          llPrice, name, price, rlPro, unit);
    }
    // Example: if the layout lacks price, id still holds R.id.price when the block is left, so the
    // message names price and unit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
