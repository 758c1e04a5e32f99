/*
 * Binds the views of the fl_activity_quote_detail layout to typed, final fields, so callers can
 * reach them without looking up ids themselves. Callers either call an inflate overload, which
 * builds the view tree and passes its root to bind, or call bind directly on a tree they already
 * have. bind looks up twenty-four child views by id in a fixed order. It constructs the object
 * only once every view is found; the first absent id stops it with a NullPointerException naming
 * that id. The layout root must be a RelativeLayout, because bind casts it to that type and
 * getRoot returns it as one.
 */
package com.midarel.trade.databinding;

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

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class FlActivityQuoteDetailBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final LinearLayout llImgs;

  /**
   * Filled from R.id.my_toolbar; each field name is its id in camel case, so my_toolbar becomes
   * myToolbar and vp_2 becomes vp2.
   */
  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuoteCompAddr;

  @NonNull
  public final TextView tvQuoteCompAddrValue;

  @NonNull
  public final TextView tvQuoteCompName;

  @NonNull
  public final TextView tvQuoteCompNameValue;

  @NonNull
  public final TextView tvQuoteName;

  @NonNull
  public final TextView tvQuoteNameValue;

  @NonNull
  public final TextView tvQuotePhone;

  @NonNull
  public final TextView tvQuotePhoneValue;

  @NonNull
  public final TextView tvQuoteTime;

  @NonNull
  public final TextView tvQuoteTimeValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final PurchaseOrderTextView tvTitle;

  @NonNull
  public final ViewPagerFixed vp2;

  /**
   * Private, so bind is the only way to create an instance; it stores the view references it was
   * given, so changes made through a field act on the live views in the tree.
   */
  private FlActivityQuoteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMainVideoClose, @NonNull ShapeableImageView iv, @NonNull ImageView ivDone,
      @NonNull ImageView ivExpress, @NonNull LinearLayout llImgs, @NonNull TncToolBar2 myToolbar,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlMainVideo,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMainVideoNum, @NonNull TextView tvNum,
      @NonNull TextView tvQuoteCompAddr, @NonNull TextView tvQuoteCompAddrValue,
      @NonNull TextView tvQuoteCompName, @NonNull TextView tvQuoteCompNameValue,
      @NonNull TextView tvQuoteName, @NonNull TextView tvQuoteNameValue,
      @NonNull TextView tvQuotePhone, @NonNull TextView tvQuotePhoneValue,
      @NonNull TextView tvQuoteTime, @NonNull TextView tvQuoteTimeValue, @NonNull TextView tvRemark,
      @NonNull PurchaseOrderTextView tvTitle, @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.imgMainVideoClose = imgMainVideoClose;
    this.iv = iv;
    this.ivDone = ivDone;
    this.ivExpress = ivExpress;
    this.llImgs = llImgs;
    this.myToolbar = myToolbar;
    this.rl = rl;
    this.rlMainVideo = rlMainVideo;
    this.tvCompanyName = tvCompanyName;
    this.tvMainVideoNum = tvMainVideoNum;
    this.tvNum = tvNum;
    this.tvQuoteCompAddr = tvQuoteCompAddr;
    this.tvQuoteCompAddrValue = tvQuoteCompAddrValue;
    this.tvQuoteCompName = tvQuoteCompName;
    this.tvQuoteCompNameValue = tvQuoteCompNameValue;
    this.tvQuoteName = tvQuoteName;
    this.tvQuoteNameValue = tvQuoteNameValue;
    this.tvQuotePhone = tvQuotePhone;
    this.tvQuotePhoneValue = tvQuotePhoneValue;
    this.tvQuoteTime = tvQuoteTime;
    this.tvQuoteTimeValue = tvQuoteTimeValue;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  /**
   * Returns the same RelativeLayout that bind received, which a caller sets as content or adds to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * turn them into layout params.
   */
  @NonNull
  public static FlActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the parent only supplies layout
    // params here and the explicit addView below does the attaching; with attachToParent true and
    // a null parent, that addView throws.
    View root = inflater.inflate(R.layout.fl_activity_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id. Lookups run in the order written here, so if
   * ivDone and tvRemark are both absent, only ivDone's id is named in the error.
   */
  @NonNull
  public static FlActivityQuoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with one
    // break, instead of repeating the throw twenty-four times.
    missingId: {
      // Each id is stored before its lookup, so on a break id already holds the one that failed.
      id = R.id.img_main_video_close;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMainVideoClose == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivExpress;
      ImageView ivExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.llImgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_main_video;
      RelativeLayout rlMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainVideo == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_main_video_num;
      TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompAddr;
      TextView tvQuoteCompAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompAddr == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompAddrValue;
      TextView tvQuoteCompAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompAddrValue == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompName;
      TextView tvQuoteCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompName == null) {
        break missingId;
      }

      id = R.id.tvQuoteCompNameValue;
      TextView tvQuoteCompNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCompNameValue == null) {
        break missingId;
      }

      id = R.id.tvQuoteName;
      TextView tvQuoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteName == null) {
        break missingId;
      }

      id = R.id.tvQuoteNameValue;
      TextView tvQuoteNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNameValue == null) {
        break missingId;
      }

      id = R.id.tvQuotePhone;
      TextView tvQuotePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePhone == null) {
        break missingId;
      }

      id = R.id.tvQuotePhoneValue;
      TextView tvQuotePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePhoneValue == null) {
        break missingId;
      }

      id = R.id.tvQuoteTime;
      TextView tvQuoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTime == null) {
        break missingId;
      }

      id = R.id.tvQuoteTimeValue;
      TextView tvQuoteTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTimeValue == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The result is cast to the type of the variable it is assigned to, so a view with this id
      // but of another class fails here with a ClassCastException rather than with the
      // missing-view message.
      PurchaseOrderTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_2;
      // Last lookup; if it succeeds, every one of the twenty-four required views has been found.
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast of rootView throws a ClassCastException if the layout root is not a
      // RelativeLayout, even after all the lookups have passed.
      return new FlActivityQuoteDetailBinding((RelativeLayout) rootView, imgMainVideoClose, iv,
          ivDone, ivExpress, llImgs, myToolbar, rl, rlMainVideo, tvCompanyName, tvMainVideoNum,
          tvNum, tvQuoteCompAddr, tvQuoteCompAddrValue, tvQuoteCompName, tvQuoteCompNameValue,
          tvQuoteName, tvQuoteNameValue, tvQuotePhone, tvQuotePhoneValue, tvQuoteTime,
          tvQuoteTimeValue, tvRemark, tvTitle, vp2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tvRemark
    // is reported as "<package>:id/tvRemark".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // callers must catch that type to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
