/*
 * Binds the pro_item_rv_add_pro_img layout, whose RelativeLayout root holds two ImageViews and a
 * TextView. Views flow from inflate into bind, which resolves the children by id and throws on the
 * first missing one. The root itself is exposed twice, through getRoot and through the rlAddImg1
 * field.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemRvAddProImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  /**
   * Same object as rootView; bind assigns the root to it rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlAddImg1;

  @NonNull
  public final TextView tvMainFlag;

  private ProItemRvAddProImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDel, @NonNull RelativeLayout rlAddImg1,
      @NonNull TextView tvMainFlag) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.rlAddImg1 = rlAddImg1;
    this.tvMainFlag = tvMainFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_rv_add_pro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvAddProImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. This cast, like the one
      // in the return, throws ClassCastException if the root is not a RelativeLayout, and that
      // happens before tv_main_flag is checked.
      RelativeLayout rlAddImg1 = (RelativeLayout) rootView;

      id = R.id.tv_main_flag;
      TextView tvMainFlag = rootView.findViewById(id);
      if (tvMainFlag == null) {
        break missingId;
      }

      return new ProItemRvAddProImgBinding((RelativeLayout) rootView, imgAdd, imgDel, rlAddImg1,
          tvMainFlag);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
