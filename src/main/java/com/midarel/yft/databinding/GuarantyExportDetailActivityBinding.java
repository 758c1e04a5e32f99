/*
 * Collects typed references to the views of the guaranty_export_detail_activity layout: a
 * LinearLayout root, many TextViews, three ImageViews with their container layouts, and a nested
 * ToolbarBinding. Both inflate overloads create the root and pass it to bind. bind resolves the
 * views in one fixed order and builds the instance through the private constructor. An instance
 * stores only these references, and callers reach the widgets through its public final fields and
 * the root through getRoot.
 */
package com.midarel.yft.databinding;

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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

/**
 * Instances are created only through bind, since the constructor is private. Each field is set
 * once and never reassigned.
 */
public final class GuarantyExportDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutNum;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView billNum;

  @NonNull
  public final TextView buyerName;

  @NonNull
  public final TextView creditDate;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView expenses;

  @NonNull
  public final TextView exportDate;

  @NonNull
  public final TextView exportNum;

  @NonNull
  public final TextView exportStatus;

  @NonNull
  public final TextView money;

  /**
   * This field holds the ToolbarBinding built from the view found under my_toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView national;

  @NonNull
  public final TextView others;

  /**
   * pic01 to pic03 are three separate required ImageViews. bind fails if any one of them is
   * absent, even when the others exist.
   */
  @NonNull
  public final ImageView pic01;

  @NonNull
  public final ImageView pic02;

  @NonNull
  public final ImageView pic03;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final RelativeLayout picTitleRl;

  @NonNull
  public final TextView processStatus;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateRule;

  @NonNull
  public final TextView recycleDate;

  @NonNull
  public final TextView recycleMoney;

  @NonNull
  public final TextView recycleStatus;

  @NonNull
  public final TextView reqDate;

  /**
   * The constructor only copies references and does no null checks of its own. It relies on bind
   * having verified every argument first.
   */
  private GuarantyExportDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutNum, @NonNull TextView bank, @NonNull TextView billNum,
      @NonNull TextView buyerName, @NonNull TextView creditDate, @NonNull TextView currency,
      @NonNull TextView days, @NonNull TextView expenses, @NonNull TextView exportDate,
      @NonNull TextView exportNum, @NonNull TextView exportStatus, @NonNull TextView money,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView national, @NonNull TextView others,
      @NonNull ImageView pic01, @NonNull ImageView pic02, @NonNull ImageView pic03,
      @NonNull LinearLayout picLl, @NonNull RelativeLayout picTitleRl,
      @NonNull TextView processStatus, @NonNull TextView rate, @NonNull TextView rateRule,
      @NonNull TextView recycleDate, @NonNull TextView recycleMoney,
      @NonNull TextView recycleStatus, @NonNull TextView reqDate) {
    this.rootView = rootView;
    this.aboutNum = aboutNum;
    this.bank = bank;
    this.billNum = billNum;
    this.buyerName = buyerName;
    this.creditDate = creditDate;
    this.currency = currency;
    this.days = days;
    this.expenses = expenses;
    this.exportDate = exportDate;
    this.exportNum = exportNum;
    this.exportStatus = exportStatus;
    this.money = money;
    this.myToolbar = myToolbar;
    this.national = national;
    this.others = others;
    this.pic01 = pic01;
    this.pic02 = pic02;
    this.pic03 = pic03;
    this.picLl = picLl;
    this.picTitleRl = picTitleRl;
    this.processStatus = processStatus;
    this.rate = rate;
    this.rateRule = rateRule;
    this.recycleDate = recycleDate;
    this.recycleMoney = recycleMoney;
    this.recycleStatus = recycleStatus;
    this.reqDate = reqDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the root and every field view belong to
    // one view tree.
    return rootView;
  }

  @NonNull
  public static GuarantyExportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no parent-derived layout params
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuarantyExportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the layout's own
    // root rather than the parent. bind needs that root, because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.guaranty_export_detail_activity, parent, false);
    // A null parent with attachToParent true reaches addView on null, so callers asking to attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuarantyExportDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Twenty-seven lookups run in the same order as the fields. id is reassigned before each one,
    // so a break leaves it naming the first absent view. For example, a missing bank after
    // about_num was found reports the resource name of bank.
    missingId: {
      id = R.id.about_num;
      TextView aboutNum = rootView.findViewById(id);
      if (aboutNum == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bill_num;
      TextView billNum = rootView.findViewById(id);
      if (billNum == null) {
        break missingId;
      }

      id = R.id.buyer_name;
      TextView buyerName = rootView.findViewById(id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.credit_date;
      TextView creditDate = rootView.findViewById(id);
      if (creditDate == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = R.id.expenses;
      TextView expenses = rootView.findViewById(id);
      if (expenses == null) {
        break missingId;
      }

      id = R.id.export_date;
      TextView exportDate = rootView.findViewById(id);
      if (exportDate == null) {
        break missingId;
      }

      id = R.id.export_num;
      TextView exportNum = rootView.findViewById(id);
      if (exportNum == null) {
        break missingId;
      }

      id = R.id.export_status;
      TextView exportStatus = rootView.findViewById(id);
      if (exportStatus == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Typed as a plain View because it is only checked for null and then passed to
      // ToolbarBinding.bind.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the later lookups. Any
      // exception from ToolbarBinding.bind therefore surfaces before the remaining views are
      // checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.national;
      TextView national = rootView.findViewById(id);
      if (national == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = rootView.findViewById(id);
      if (others == null) {
        break missingId;
      }

      id = R.id.pic_01;
      ImageView pic01 = rootView.findViewById(id);
      if (pic01 == null) {
        break missingId;
      }

      id = R.id.pic_02;
      ImageView pic02 = rootView.findViewById(id);
      if (pic02 == null) {
        break missingId;
      }

      id = R.id.pic_03;
      ImageView pic03 = rootView.findViewById(id);
      if (pic03 == null) {
        break missingId;
      }

      id = R.id.pic_ll;
      LinearLayout picLl = rootView.findViewById(id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.pic_title_rl;
      RelativeLayout picTitleRl = rootView.findViewById(id);
      if (picTitleRl == null) {
        break missingId;
      }

      id = R.id.process_status;
      TextView processStatus = rootView.findViewById(id);
      if (processStatus == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_rule;
      TextView rateRule = rootView.findViewById(id);
      if (rateRule == null) {
        break missingId;
      }

      id = R.id.recycle_date;
      TextView recycleDate = rootView.findViewById(id);
      if (recycleDate == null) {
        break missingId;
      }

      id = R.id.recycle_money;
      TextView recycleMoney = rootView.findViewById(id);
      if (recycleMoney == null) {
        break missingId;
      }

      id = R.id.recycle_status;
      TextView recycleStatus = rootView.findViewById(id);
      if (recycleStatus == null) {
        break missingId;
      }

      id = R.id.req_date;
      TextView reqDate = rootView.findViewById(id);
      if (reqDate == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to LinearLayout, so a root of
      // any other type throws ClassCastException here.
      return new GuarantyExportDetailActivityBinding((LinearLayout) rootView, aboutNum, bank,
          billNum, buyerName, creditDate, currency, days, expenses, exportDate, exportNum,
          exportStatus, money, binding_myToolbar, national, others, pic01, pic02, pic03, picLl,
          picTitleRl, processStatus, rate, rateRule, recycleDate, recycleMoney, recycleStatus,
          reqDate);
    }
    // Runs only after a break. getResourceName throws Resources.NotFoundException if id is not a
    // known resource; otherwise it yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. For example,
    // the message ends in id/req_date when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
