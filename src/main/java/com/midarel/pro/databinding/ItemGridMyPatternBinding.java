/*
 * Wraps the item_grid_my_pattern layout, which has a RelativeLayout root. inflate builds the tree
 * and passes the root to bind. bind must find nine child views by id: five TextViews, three
 * ImageViews and one FrameLayout. It stores them in final public fields for callers to fill in.
 * Any missing id stops bind with an exception naming that id, so a binding exists only for a
 * complete layout.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemGridMyPatternBinding implements ViewBinding {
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
  public final TextView name;

  @NonNull
  public final ImageView operator;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemGridMyPatternBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull TextView name, @NonNull ImageView operator, @NonNull TextView price,
      @NonNull TextView status, @NonNull TextView unit) {
    this.rootView = rootView;
    this.desc = desc;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.name = name;
    this.operator = operator;
    this.price = price;
    this.status = status;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridMyPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMyPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout parameters; adding the root to parent happens
    // below and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_my_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMyPatternBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order from desc to unit, with id updated before each; e.g. if
    // price is the first absent view, six lookups succeed, id is left at R.id.price, and status
    // and unit are never searched.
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.operator;
      ImageView operator = rootView.findViewById(id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemGridMyPatternBinding((RelativeLayout) rootView, desc, img, imgFrame, imgPri,
          name, operator, price, status, unit);
    }
    // getResourceName converts the id of the first missing view into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
