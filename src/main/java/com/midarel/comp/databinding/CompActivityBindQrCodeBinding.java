/*
 * Binds the comp_activity_bind_qr_code layout to typed view references. inflate turns the layout
 * into a view tree and hands it to bind, which looks up each required child by id and passes the
 * results to the private constructor. The returned object keeps those references in final public
 * fields, so callers reach each view without further lookups, and getRoot gives the RelativeLayout
 * at the top. The included toolbar is exposed as its own ToolbarBinding rather than a plain view.
 * If the layout lacks any expected id, bind throws instead of returning a partial binding.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each field is set once there and never reassigned.
 */
public final class CompActivityBindQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and rootView refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout activityQrcode;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgXx;

  @NonNull
  public final LinearLayout llFlagMap;

  /**
   * Wraps the view found under my_toolbar through ToolbarBinding.bind, so the toolbar's children
   * are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvMainPro;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Only stores its arguments. All null checks happen in bind before this is called.
   */
  private CompActivityBindQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQrcode, @NonNull LinearLayout certificationLayout,
      @NonNull TextView certificationTv, @NonNull ImageView imgAdd, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgXx, @NonNull LinearLayout llFlagMap, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlAdd, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull TextView tvAddress, @NonNull TextView tvCompName,
      @NonNull TextView tvMainPro, @NonNull TextView tvShare, @NonNull TextView tvShareImg,
      @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.activityQrcode = activityQrcode;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.imgAdd = imgAdd;
    this.imgQrCode = imgQrCode;
    this.imgXx = imgXx;
    this.llFlagMap = llFlagMap;
    this.myToolbar = myToolbar;
    this.rlAdd = rlAdd;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.tvAddress = tvAddress;
    this.tvCompName = tvCompName;
    this.tvMainPro = tvMainPro;
    this.tvShare = tvShare;
    this.tvShareImg = tvShareImg;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityBindQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityBindQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater returns the layout's own root
    // instead of the parent. The parent is still passed so the root's layout parameters are built
    // for that container type.
    View root = inflater.inflate(R.layout.comp_activity_bind_qr_code, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly. The
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, or the cast below throws ClassCastException before
   * any id is checked. findViewById searches rootView and its descendants in a fixed order, and
   * the first id that yields null ends the search.
   */
  @NonNull
  public static CompActivityBindQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw. At that point id still holds the id that was not found.
    missingId: {
      RelativeLayout activityQrcode = (RelativeLayout) rootView;

      // Each step stores its id before the lookup so the error message can name it. For example,
      // if certification_layout is found but certification_tv is not, id equals
      // R.id.certification_tv at the break.
      id = R.id.certification_layout;
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_xx;
      ImageView imgXx = rootView.findViewById(id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.ll_flag_map;
      LinearLayout llFlagMap = rootView.findViewById(id);
      if (llFlagMap == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = rootView.findViewById(id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = rootView.findViewById(id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_main_pro;
      TextView tvMainPro = rootView.findViewById(id);
      if (tvMainPro == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_img;
      TextView tvShareImg = rootView.findViewById(id);
      if (tvShareImg == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as activityQrcode.
      return new CompActivityBindQrCodeBinding((RelativeLayout) rootView, activityQrcode,
          certificationLayout, certificationTv, imgAdd, imgQrCode, imgXx, llFlagMap,
          binding_myToolbar, rlAdd, trustGradeLayout, trustGradeTv, tvAddress, tvCompName,
          tvMainPro, tvShare, tvShareImg, yearLayout, yearTv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in something like id/certification_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked exception instead of returning null, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
