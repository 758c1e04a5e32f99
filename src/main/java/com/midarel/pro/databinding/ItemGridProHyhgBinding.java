/*
 * Wraps the item_grid_pro_hyhg layout: inflate builds the tree and passes its LinearLayout root to
 * bind, which finds an ImageView and two TextViews by id and keeps them in final fields alongside
 * the root. No binding is returned unless all three views are present; otherwise bind throws with
 * the name of the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemGridProHyhgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller and passes views it has already confirmed are non-null.
   */
  private ItemGridProHyhgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvNo, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridProHyhgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProHyhgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; when attachToParent is true it is added to parent here,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_grid_pro_hyhg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProHyhgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // If img is found but tv_no is not, id holds R.id.tv_no when the break fires, so the message
      // names tv_no and tv_price is never searched.
      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemGridProHyhgBinding((LinearLayout) rootView, img, tvNo, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
