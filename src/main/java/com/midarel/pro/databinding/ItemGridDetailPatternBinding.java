/*
 * Wraps the item_grid_detail_pattern layout, which has a RelativeLayout root. inflate builds the
 * tree and passes its root to bind. bind finds two TextViews, two ImageViews and a FrameLayout by
 * id and stores them in final public fields. The binding is returned only when all five views
 * exist; otherwise bind throws, naming the first id it could not find.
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

public final class ItemGridDetailPatternBinding implements ViewBinding {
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

  private ItemGridDetailPatternBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridDetailPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridDetailPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; with attachToParent true it is added to parent here,
    // so a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_grid_detail_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridDetailPatternBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order desc, img, img_frame, img_pri, name and stop at the first miss, so
    // when several ids are absent only the earliest is reported; e.g. with img and name both
    // missing, the exception names img and name is never looked up.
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

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemGridDetailPatternBinding((RelativeLayout) rootView, desc, img, imgFrame,
          imgPri, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
