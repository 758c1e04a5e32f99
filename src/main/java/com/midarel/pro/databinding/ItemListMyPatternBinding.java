/*
 * Gives typed access to the item_list_my_pattern layout: its root LinearLayout, nine children
 * found by id, and the root again under the name llItemMain. Inflating feeds bind, which resolves
 * each child in a fixed order. Bind throws with the resource name of the first child missing, and
 * only when all are found does it build the binding through the private constructor.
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

public final class ItemListMyPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgTick;

  /**
   * Holds the same object as getRoot(), because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llItemMain;

  @NonNull
  public final ImageView productionImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvByMobile;

  @NonNull
  public final TextView tvCate;

  private ItemListMyPatternBinding(@NonNull LinearLayout rootView, @NonNull TextView checkStatus,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgMore, @NonNull ImageView imgPri,
      @NonNull ImageView imgTick, @NonNull LinearLayout llItemMain,
      @NonNull ImageView productionImage, @NonNull TextView titleTv, @NonNull TextView tvByMobile,
      @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.imgFrame = imgFrame;
    this.imgMore = imgMore;
    this.imgPri = imgPri;
    this.imgTick = imgTick;
    this.llItemMain = llItemMain;
    this.productionImage = productionImage;
    this.titleTv = titleTv;
    this.tvByMobile = tvByMobile;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call, so the parent supplies only layout params. The
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_my_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyPatternBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so when the block breaks it identifies the view that was
    // not found. For example, it is R.id.img_more if check_status and img_frame exist but img_more
    // does not.
    missingId: {
      id = R.id.check_status;
      TextView checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = rootView.findViewById(id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is taken as the main item layout, so this
      // step cannot break the block. A root that is not a LinearLayout throws ClassCastException
      // at this point, before the remaining lookups run.
      LinearLayout llItemMain = (LinearLayout) rootView;

      id = R.id.production_image;
      ImageView productionImage = rootView.findViewById(id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_by_mobile;
      TextView tvByMobile = rootView.findViewById(id);
      if (tvByMobile == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      return new ItemListMyPatternBinding((LinearLayout) rootView, checkStatus, imgFrame, imgMore,
          imgPri, imgTick, llItemMain, productionImage, titleTv, tvByMobile, tvCate);
    }
    // Turns the int id into its "package:id/name" string for the message, for example one ending
    // in ":id/img_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
