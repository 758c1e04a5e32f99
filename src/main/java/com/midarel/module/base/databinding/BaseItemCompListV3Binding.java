/*
 * Binds base_item_comp_list_v3, a LinearLayout row with an image, an arrow, nested LinearLayouts,
 * three CompTagView tags and four text views, to typed fields. The inflate methods create the view
 * tree and pass its root to bind; bind also accepts a root inflated elsewhere. bind searches the
 * children by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Otherwise it hands every reference to the private
 * constructor. The root is reachable both through getRoot and through llComp, since both hold the
 * same view.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.module.base.R;

public final class BaseItemCompListV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as rootView: bind assigns the root here directly, because this view is the root
   * itself and not one of its children.
   */
  @NonNull
  public final LinearLayout llComp;

  @NonNull
  public final LinearLayout llFlagMap;

  @NonNull
  public final LinearLayout llImage;

  /**
   * tagCert, tagQual and tagShopYear take their type from the variables they are assigned to in
   * bind. A layout that puts a different class at these ids therefore fails with
   * ClassCastException during binding.
   */
  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, and only after checking that each reference is
   * non-null.
   */
  private BaseItemCompListV3Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivArrow, @NonNull LinearLayout llComp,
      @NonNull LinearLayout llFlagMap, @NonNull LinearLayout llImage, @NonNull CompTagView tagCert,
      @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear, @NonNull TextView tvAddress,
      @NonNull TextView tvPro, @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.llComp = llComp;
    this.llFlagMap = llFlagMap;
    this.llImage = llImage;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvAddress = tvAddress;
    this.tvPro = tvPro;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemCompListV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemCompListV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Setting attachToParent
    // to true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.base_item_comp_list_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemCompListV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still names the
    // missing view. For example, if tag_cert is found but tag_qual is not, the exception names
    // tag_qual and the remaining views are not searched.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged. The next search overwrites id before it
      // runs, so the error message stays correct.
      LinearLayout llComp = (LinearLayout) rootView;

      id = R.id.ll_flag_map;
      LinearLayout llFlagMap = ViewBindings.findChildViewById(rootView, id);
      if (llFlagMap == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tag_cert;
      CompTagView tagCert = ViewBindings.findChildViewById(rootView, id);
      if (tagCert == null) {
        break missingId;
      }

      id = R.id.tag_qual;
      CompTagView tagQual = ViewBindings.findChildViewById(rootView, id);
      if (tagQual == null) {
        break missingId;
      }

      id = R.id.tag_shop_year;
      CompTagView tagShopYear = ViewBindings.findChildViewById(rootView, id);
      if (tagShopYear == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is passed both as rootView and as
      // llComp.
      return new BaseItemCompListV3Binding((LinearLayout) rootView, iv, ivArrow, llComp, llFlagMap,
          llImage, tagCert, tagQual, tagShopYear, tvAddress, tvPro, tvSum, tvTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
