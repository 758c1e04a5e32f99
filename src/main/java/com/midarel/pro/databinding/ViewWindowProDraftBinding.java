/*
 * Binds the view_window_pro_draft layout: a logo, a QR image with its container, name texts, a
 * properties container and four action texts, all under a LinearLayout root. inflate creates the
 * layout and passes its root to bind, which resolves all twelve children by ID before calling the
 * private constructor. The finished object only holds these references, and getRoot returns the
 * root that was bound.
 */
package com.midarel.pro.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ViewWindowProDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQr;

  /**
   * A container found by ID. bind only requires that it exists, not that it has children.
   */
  @NonNull
  public final LinearLayout llProps;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvEditProQr;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvSavePic;

  /**
   * Only bind calls this, after confirming all twelve children are non-null.
   */
  private ViewWindowProDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgQr, @NonNull LinearLayout llProps, @NonNull LinearLayout llTop,
      @NonNull LinearLayout rl1, @NonNull RelativeLayout rlQr, @NonNull TextView tvCancel,
      @NonNull TextView tvCompName, @NonNull TextView tvEditProQr, @NonNull TextView tvPrint,
      @NonNull TextView tvProName, @NonNull TextView tvSavePic) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgQr = imgQr;
    this.llProps = llProps;
    this.llTop = llTop;
    this.rl1 = rl1;
    this.rlQr = rlQr;
    this.tvCancel = tvCancel;
    this.tvCompName = tvCompName;
    this.tvEditProQr = tvEditProQr;
    this.tvPrint = tvPrint;
    this.tvProName = tvProName;
    this.tvSavePic = tvSavePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is built without container LayoutParams and stays detached.
   */
  @NonNull
  public static ViewWindowProDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowProDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true the inflater would return
    // the parent instead. The parent, if any, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_window_pro_draft, parent, false);
    // Attaching is manual, so a true flag with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowProDraftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup, so when a break leaves this block it always identifies
    // the child that was not found. The lookup order is alphabetical by ID. For example, if
    // tv_cancel and tv_print are missing, tv_cancel is reported.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_props;
      LinearLayout llProps = ViewBindings.findChildViewById(rootView, id);
      if (llProps == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Expected as a LinearLayout despite its name, and looked up by ID rather than taken from
      // the root.
      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_qr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_edit_pro_qr;
      TextView tvEditProQr = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProQr == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type throws
      // ClassCastException instead of the missing-view exception.
      return new ViewWindowProDraftBinding((LinearLayout) rootView, imgLogo, imgQr, llProps, llTop,
          rl1, rlQr, tvCancel, tvCompName, tvEditProQr, tvPrint, tvProName, tvSavePic);
    }
    // The resource name replaces the bare integer so the message shows which layout child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
