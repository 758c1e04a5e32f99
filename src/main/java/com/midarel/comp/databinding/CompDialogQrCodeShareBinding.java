/*
 * Gives typed access to the views of the comp_dialog_qr_code_share layout, whose root is a
 * LinearLayout. inflate produces the tree and passes its root to bind, which looks up fifteen
 * child ids in a fixed order and fails on the first one that is absent. One field, mainLayout, is
 * not looked up at all: it is the root itself, so it and getRoot return the same object. Apart
 * from that, the holder only stores what bind found.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompDialogQrCodeShareBinding implements ViewBinding {
  /**
   * Root of the inflated dialog tree. The constructor receives this object twice, here and as
   * mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgXx;

  @NonNull
  public final LinearLayout llFlagMap;

  /**
   * Same object as rootView, assigned in bind without a lookup, so changes made through either
   * name affect one view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout rlDialog;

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
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so instances come only from bind, which checks every looked-up argument for null
   * before calling it.
   */
  private CompDialogQrCodeShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull ImageView imgClose, @NonNull ImageView imgQrCode, @NonNull ImageView imgXx,
      @NonNull LinearLayout llFlagMap, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout rlDialog, @NonNull LinearLayout trustGradeLayout,
      @NonNull TextView trustGradeTv, @NonNull TextView tvAddress, @NonNull TextView tvCompName,
      @NonNull TextView tvMainPro, @NonNull TextView tvShare, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.imgClose = imgClose;
    this.imgQrCode = imgQrCode;
    this.imgXx = imgXx;
    this.llFlagMap = llFlagMap;
    this.mainLayout = mainLayout;
    this.rlDialog = rlDialog;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.tvAddress = tvAddress;
    this.tvCompName = tvCompName;
    this.tvMainPro = tvMainPro;
    this.tvShare = tvShare;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDialogQrCodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDialogQrCodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_dialog_qr_code_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompDialogQrCodeShareBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still set to the view just searched,
    // so the code after the block reports exactly that id.
    missingId: {
      id = R.id.certification_layout;
      LinearLayout certificationLayout = (LinearLayout) rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = (TextView) rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = (ImageView) rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_xx;
      ImageView imgXx = (ImageView) rootView.findViewById(id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.ll_flag_map;
      LinearLayout llFlagMap = (LinearLayout) rootView.findViewById(id);
      if (llFlagMap == null) {
        break missingId;
      }

      // mainLayout is taken as the root itself, so this step cannot trigger the missing-id path. A
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rl_dialog;
      LinearLayout rlDialog = (LinearLayout) rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = (LinearLayout) rootView.findViewById(id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = (TextView) rootView.findViewById(id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = (TextView) rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_main_pro;
      TextView tvMainPro = (TextView) rootView.findViewById(id);
      if (tvMainPro == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = (LinearLayout) rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = (TextView) rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again through mainLayout. Argument order must
      // match the constructor's parameter list.
      return new CompDialogQrCodeShareBinding((LinearLayout) rootView, certificationLayout,
          certificationTv, imgClose, imgQrCode, imgXx, llFlagMap, mainLayout, rlDialog,
          trustGradeLayout, trustGradeTv, tvAddress, tvCompName, tvMainPro, tvShare, yearLayout,
          yearTv);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name. When
    // img_close is missing, for example, the message ends in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
