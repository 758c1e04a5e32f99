/*
 * Inflates the trade_activity_open_union_sign_link layout and binds fourteen of its views, three
 * of them RelativeLayout containers, alongside a LinearLayout root. Callers get an instance from
 * either inflate overload or by passing an already inflated view to bind. bind resolves the ids
 * one after another and builds the object through the private constructor only when none are
 * missing. The first absent id turns into a NullPointerException that carries that id's resource
 * name. Fields are final and public, and the root is reached through getRoot.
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

public final class TradeActivityOpenUnionSignLinkBinding implements ViewBinding {
  /**
   * The root stays private behind getRoot. It is the view given to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view below is assigned exactly once in the constructor. bind passes only
   * references it has already checked, so none can be null on a built instance.
   */
  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final AppCompatTextView btnLink;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView btnUploadPro;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlSuc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkHint;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this private constructor, which copies the fifteen references into their final
   * fields.
   */
  private TradeActivityOpenUnionSignLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnInfo, @NonNull AppCompatTextView btnLink,
      @NonNull AppCompatTextView btnModify, @NonNull AppCompatTextView btnUploadPro,
      @NonNull ImageView imgStatus, @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlSign,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlSuc, @NonNull TextView tvDesc,
      @NonNull TextView tvLink, @NonNull TextView tvLinkHint, @NonNull TextView tvLinkTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnLink = btnLink;
    this.btnModify = btnModify;
    this.btnUploadPro = btnUploadPro;
    this.imgStatus = imgStatus;
    this.myToolbar = myToolbar;
    this.rlSign = rlSign;
    this.rlStatus = rlStatus;
    this.rlSuc = rlSuc;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvLinkHint = tvLinkHint;
    this.tvLinkTitle = tvLinkTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityOpenUnionSignLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_* attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityOpenUnionSignLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout params from the parent, yet
    // returns the inflated root itself. That root is what bind must search, not the parent.
    View root = inflater.inflate(R.layout.trade_activity_open_union_sign_link, parent, false);
    // Attaching here requires parent to be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityOpenUnionSignLinkBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so that the code after the labelled block knows which
    // lookup failed.
    int id;
    // The labelled block runs fourteen lookups in sequence. Any null breaks out at once, skipping
    // the rest and the constructor. Example: if the first seven resolve and rl_status does not, id
    // still equals rl_status's id when control reaches the throw.
    missingId: {
      id = R.id.btn_info;
      AppCompatTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_link;
      AppCompatTextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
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

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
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

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_link_hint;
      TextView tvLinkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHint == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached once all fourteen views are non-null. The cast needs the view passed to bind
      // to be a LinearLayout, or it throws ClassCastException.
      return new TradeActivityOpenUnionSignLinkBinding((LinearLayout) rootView, btnInfo, btnLink,
          btnModify, btnUploadPro, imgStatus, myToolbar, rlSign, rlStatus, rlSuc, tvDesc, tvLink,
          tvLinkHint, tvLinkTitle, tvStatus);
    }
    // Converts the failing numeric id into its package:type/entry name for the message. An id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
