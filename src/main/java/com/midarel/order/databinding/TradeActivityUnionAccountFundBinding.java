/*
 * Binds the views of the trade_activity_union_account_fund layout to twenty-nine typed fields. The
 * inflate overloads build the tree and pass it to bind. Bind looks up twenty-eight children by id
 * and takes the remaining field, rlMain, from the root itself. The binding is created only when
 * every lookup succeeds; otherwise a NullPointerException names the first missing id. The root is
 * cast to RelativeLayout partway through the lookups, so a root of another type fails there with a
 * ClassCastException.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

/**
 * Preview of generated ViewBindings. Do not modify!
 */
public final class TradeActivityUnionAccountFundBinding implements ViewBinding {
  /**
   * Root of the tree. It is the same object as the public field rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from btn_cash. Like every public field, it is final and non-null once bind returns.
   */
  @NonNull
  public final Button btnCash;

  @NonNull
  public final Button btnCashList;

  @NonNull
  public final Button btnModify;

  /**
   * The three ImageView fields come from img_eye, img_hint_cash and img_hint_way, looked up in
   * that order.
   */
  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgHintCash;

  @NonNull
  public final ImageView imgHintWay;

  /**
   * The four LinearLayout fields are looked up in the order ll_title, ll_title_cash,
   * ll_title_point, ll_title_way.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleCash;

  @NonNull
  public final LinearLayout llTitlePoint;

  @NonNull
  public final LinearLayout llTitleWay;

  /**
   * Typed TncToolBar here but TncToolBar2 in the snapshot list binding, under the same my_toolbar
   * id. findChildViewById casts to the type of the variable it is assigned to, so a my_toolbar of
   * another class fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlFinancialDetail;

  /**
   * Not looked up by id: bind assigns it by casting the root, so rlMain and getRoot() return the
   * same view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The other RelativeLayout fields are found by id, unlike rlMain.
   */
  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlTitleAccount;

  /**
   * The TextView fields are looked up in the order they are declared, from tv_account_info to
   * tv_yeepay.
   */
  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvBalancePoint;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvFreePoint;

  @NonNull
  public final TextView tvGoFinancialDetail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleBalancePoint;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTitleYe;

  @NonNull
  public final TextView tvTotalFlow;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvYeepay;

  /**
   * Looked up last, so it is reported only if all earlier ids were found.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private. Only bind calls it, passing the root twice: once as rootView and once as rlMain.
   */
  private TradeActivityUnionAccountFundBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCash, @NonNull Button btnCashList, @NonNull Button btnModify,
      @NonNull ImageView imgEye, @NonNull ImageView imgHintCash, @NonNull ImageView imgHintWay,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleCash,
      @NonNull LinearLayout llTitlePoint, @NonNull LinearLayout llTitleWay,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlFinancialDetail,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlTitleAccount,
      @NonNull TextView tvAccountInfo, @NonNull TextView tvBalancePoint, @NonNull TextView tvCash,
      @NonNull TextView tvFreePoint, @NonNull TextView tvGoFinancialDetail, @NonNull TextView tvTip,
      @NonNull TextView tvTitleBalancePoint, @NonNull TextView tvTitleTotal,
      @NonNull TextView tvTitleYe, @NonNull TextView tvTotalFlow, @NonNull TextView tvWay,
      @NonNull TextView tvYeepay, @NonNull View vStatus) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnCashList = btnCashList;
    this.btnModify = btnModify;
    this.imgEye = imgEye;
    this.imgHintCash = imgHintCash;
    this.imgHintWay = imgHintWay;
    this.llTitle = llTitle;
    this.llTitleCash = llTitleCash;
    this.llTitlePoint = llTitlePoint;
    this.llTitleWay = llTitleWay;
    this.myToolbar = myToolbar;
    this.rlFinancialDetail = rlFinancialDetail;
    this.rlMain = rlMain;
    this.rlMoney = rlMoney;
    this.rlPoint = rlPoint;
    this.rlTitleAccount = rlTitleAccount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBalancePoint = tvBalancePoint;
    this.tvCash = tvCash;
    this.tvFreePoint = tvFreePoint;
    this.tvGoFinancialDetail = tvGoFinancialDetail;
    this.tvTip = tvTip;
    this.tvTitleBalancePoint = tvTitleBalancePoint;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleYe = tvTitleYe;
    this.tvTotalFlow = tvTotalFlow;
    this.tvWay = tvWay;
    this.tvYeepay = tvYeepay;
    this.vStatus = vStatus;
  }

  /**
   * Returns the root, which is the same object as rlMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the root to a container.
   */
  @NonNull
  public static TradeActivityUnionAccountFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityUnionAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the returned root stays the inflated layout. The parent, when
    // given, supplies layout params of its type.
    View root = inflater.inflate(R.layout.trade_activity_union_account_fund, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap any tree that has a RelativeLayout root and all twenty-eight ids below.
   */
  @NonNull
  public static TradeActivityUnionAccountFundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view that was not
    // found. For example, if only rl_point is missing, the twelve lookups before it succeed, the
    // rl_money lookup succeeds, and id is R.id.rl_point when the break runs.
    missingId: {
      id = R.id.btn_cash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_cash_list;
      Button btnCashList = ViewBindings.findChildViewById(rootView, id);
      if (btnCashList == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_hint_cash;
      ImageView imgHintCash = ViewBindings.findChildViewById(rootView, id);
      if (imgHintCash == null) {
        break missingId;
      }

      id = R.id.img_hint_way;
      ImageView imgHintWay = ViewBindings.findChildViewById(rootView, id);
      if (imgHintWay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_cash;
      LinearLayout llTitleCash = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCash == null) {
        break missingId;
      }

      id = R.id.ll_title_point;
      LinearLayout llTitlePoint = ViewBindings.findChildViewById(rootView, id);
      if (llTitlePoint == null) {
        break missingId;
      }

      id = R.id.ll_title_way;
      LinearLayout llTitleWay = ViewBindings.findChildViewById(rootView, id);
      if (llTitleWay == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_financial_detail;
      RelativeLayout rlFinancialDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFinancialDetail == null) {
        break missingId;
      }

      // This cast runs before the remaining sixteen lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, even if views after this point are also missing.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // No break can happen between the rl_financial_detail step and this one, so the value left
      // in id from that step is never reported.
      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_title_account;
      RelativeLayout rlTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_balance_point;
      TextView tvBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePoint == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_free_point;
      TextView tvFreePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePoint == null) {
        break missingId;
      }

      id = R.id.tv_go_financial_detail;
      TextView tvGoFinancialDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFinancialDetail == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_balance_point;
      TextView tvTitleBalancePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalancePoint == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_ye;
      TextView tvTitleYe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYe == null) {
        break missingId;
      }

      id = R.id.tv_total_flow;
      TextView tvTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlow == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tv_yeepay;
      TextView tvYeepay = ViewBindings.findChildViewById(rootView, id);
      if (tvYeepay == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root is cast again here and
      // passed as both rootView and rlMain.
      return new TradeActivityUnionAccountFundBinding((RelativeLayout) rootView, btnCash, btnCashList,
          btnModify, imgEye, imgHintCash, imgHintWay, llTitle, llTitleCash, llTitlePoint, llTitleWay,
          myToolbar, rlFinancialDetail, rlMain, rlMoney, rlPoint, rlTitleAccount, tvAccountInfo,
          tvBalancePoint, tvCash, tvFreePoint, tvGoFinancialDetail, tvTip, tvTitleBalancePoint,
          tvTitleTotal, tvTitleYe, tvTotalFlow, tvWay, tvYeepay, vStatus);
    }
    // Converts the integer id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
