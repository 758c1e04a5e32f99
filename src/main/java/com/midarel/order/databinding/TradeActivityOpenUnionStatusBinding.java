/*
 * Inflates the trade_activity_open_union_status layout and holds eight typed child views together
 * with its LinearLayout root. The inflate overloads produce the view hierarchy and pass it to
 * bind. bind checks the ids in a set order and constructs the binding only if every view exists. A
 * missing view stops the checks and raises a NullPointerException that names the resource. Nothing
 * else is stored, and all references are final.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeActivityOpenUnionStatusBinding implements ViewBinding {
  /**
   * Reached through getRoot. It holds the view passed to bind after the LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets these public fields once, from references bind has already proven
   * non-null.
   */
  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView btnUploadPro;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlSuc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private: instances come only from bind, which has already checked every argument.
   */
  private TradeActivityOpenUnionStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnInfo, @NonNull AppCompatTextView btnModify,
      @NonNull AppCompatTextView btnUploadPro, @NonNull ImageView imgStatus,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlSuc, @NonNull TextView tvDesc,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnModify = btnModify;
    this.btnUploadPro = btnUploadPro;
    this.imgStatus = imgStatus;
    this.myToolbar = myToolbar;
    this.rlSuc = rlSuc;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityOpenUnionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityOpenUnionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false. This way the returned view is the
    // inflated root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.trade_activity_open_union_status, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityOpenUnionStatusBinding bind(@NonNull View rootView) {
    // The last id tried. A break leaves it on the missing one for the message below.
    int id;
    // Eight lookups in a fixed order. A null from any of them jumps past the constructor call.
    // Example: a layout lacking img_status fails on the fourth lookup, and myToolbar, rlSuc,
    // tvDesc and tvStatus are never looked for.
    missingId: {
      id = R.id.btn_info;
      AppCompatTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      AppCompatTextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_upload_pro;
      AppCompatTextView btnUploadPro = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPro == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_suc;
      RelativeLayout rlSuc = ViewBindings.findChildViewById(rootView, id);
      if (rlSuc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast fails with ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new TradeActivityOpenUnionStatusBinding((LinearLayout) rootView, btnInfo, btnModify,
          btnUploadPro, imgStatus, myToolbar, rlSuc, tvDesc, tvStatus);
    }
    // Resolves the failed id to a package:type/entry string. An id missing from the resources
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
