/*
 * Holds typed references to the views of the trade_item_open_union_holder_info layout: three
 * EditTexts, four RelativeLayouts and five TextViews under a LinearLayout root. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each view by id and builds
 * the holder only when all twelve are found. Otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the LinearLayout the binding was built from.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;

/**
 * Views of the trade_item_open_union_holder_info layout, found by id.
 */
public final class TradeItemOpenUnionHolderInfoBinding implements ViewBinding {
  /**
   * The view that bind received, kept as the layout root; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCertNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlCertType;

  @NonNull
  public final RelativeLayout rlDeadline;

  @NonNull
  public final RelativeLayout rlDeadlineDate;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineDate;

  @NonNull
  public final TextView tvDelBenefitInfo;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private TradeItemOpenUnionHolderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCertNo, @NonNull EditText etName,
      @NonNull RelativeLayout rlCertType, @NonNull RelativeLayout rlDeadline,
      @NonNull RelativeLayout rlDeadlineDate, @NonNull RelativeLayout rlStartDate,
      @NonNull TextView tvCertType, @NonNull TextView tvDeadline, @NonNull TextView tvDeadlineDate,
      @NonNull TextView tvDelBenefitInfo, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCertNo = etCertNo;
    this.etName = etName;
    this.rlCertType = rlCertType;
    this.rlDeadline = rlDeadline;
    this.rlDeadlineDate = rlDeadlineDate;
    this.rlStartDate = rlStartDate;
    this.tvCertType = tvCertType;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvDelBenefitInfo = tvDelBenefitInfo;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and false is
    // always passed. With false, LayoutInflater returns the inflated root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.trade_item_open_union_holder_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails the break leaves id holding exactly the view
    // that was not found.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error at the end.
    // Lookups run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.et_address;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cert_no;
      EditText etCertNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rl_cert_type;
      RelativeLayout rlCertType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertType == null) {
        break missingId;
      }

      id = R.id.rl_deadline;
      RelativeLayout rlDeadline = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadline == null) {
        break missingId;
      }

      id = R.id.rl_deadline_date;
      RelativeLayout rlDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDeadlineDate == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_deadline_date;
      TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tv_del_benefit_info;
      TextView tvDelBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDelBenefitInfo == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new TradeItemOpenUnionHolderInfoBinding((LinearLayout) rootView, etAddress, etCertNo,
          etName, rlCertType, rlDeadline, rlDeadlineDate, rlStartDate, tvCertType, tvDeadline,
          tvDeadlineDate, tvDelBenefitInfo, tvStartDate);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/entry,
    // e.g. an absent et_name is reported as ...:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
