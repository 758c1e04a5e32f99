/*
 * Declares the views of the curtain order detail layout as 25 final fields, plus one bindable
 * variable, an OrderInfo kept in mInfo. The constructor only stores the views it is handed, and
 * setInfo is left to the subclass. getInfo returns whatever was last stored. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, and the shorter forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_curtain_order_detail layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeActivityCurtainOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrderChat;

  @NonNull
  public final Button btnOrderDeliver;

  @NonNull
  public final Button btnOrderLogisticsInfo;

  @NonNull
  public final Button btnOrderView;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCurtainCompany;

  @NonNull
  public final ListViewForScrollView listPro;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llRemainTime;

  @NonNull
  public final LinearLayout loadLl;

  /**
   * Binding of the included toolbar; the subclass builds it with ToolbarBinding.bind and passes
   * null if the toolbar view was not found.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final RelativeLayout rlKz;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCurtainComp;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeValue;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvShipTime;

  @NonNull
  public final TextView tvShipTimeValue;

  @Bindable
  protected OrderInfo mInfo;

  /**
   * The view parameters must stay in this order, because the subclass passes them positionally
   * from binding slots 1 to 25.
   */
  protected TradeActivityCurtainOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderChat, Button btnOrderDeliver,
      Button btnOrderLogisticsInfo, Button btnOrderView, TextView chatTv, ImageView ivArrow,
      ImageView ivCurtainCompany, ListViewForScrollView listPro, LinearLayout llBtm,
      LinearLayout llRemainTime, LinearLayout loadLl, ToolbarBinding myToolbar,
      TextView orderStatusTv, RelativeLayout rlKz, ScrollView scrollV, TextView tvCouponNum,
      TextView tvCurtainComp, TextView tvHour, TextView tvMin, TextView tvPayTime,
      TextView tvPayTimeValue, TextView tvReceiveTime, TextView tvSec, TextView tvShipTime,
      TextView tvShipTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderChat = btnOrderChat;
    this.btnOrderDeliver = btnOrderDeliver;
    this.btnOrderLogisticsInfo = btnOrderLogisticsInfo;
    this.btnOrderView = btnOrderView;
    this.chatTv = chatTv;
    this.ivArrow = ivArrow;
    this.ivCurtainCompany = ivCurtainCompany;
    this.listPro = listPro;
    this.llBtm = llBtm;
    this.llRemainTime = llRemainTime;
    this.loadLl = loadLl;
    this.myToolbar = myToolbar;
    this.orderStatusTv = orderStatusTv;
    this.rlKz = rlKz;
    this.scrollV = scrollV;
    this.tvCouponNum = tvCouponNum;
    this.tvCurtainComp = tvCurtainComp;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSec = tvSec;
    this.tvShipTime = tvShipTime;
    this.tvShipTimeValue = tvShipTimeValue;
  }

  /**
   * The subclass stores info, marks it dirty, notifies BR.info listeners and requests a rebind;
   * null is accepted.
   */
  public abstract void setInfo(@Nullable OrderInfo info);

  @Nullable
  public OrderInfo getInfo() {
    // Null until setInfo is called, or after setInfo(null).
    return mInfo;
  }

  @NonNull
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root before returning.
    return ViewDataBinding.<TradeActivityCurtainOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_curtain_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityCurtainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityCurtainOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_curtain_order_detail, null, false, component);
  }

  public static TradeActivityCurtainOrderDetailBinding bind(@NonNull View view) {
    // view should be the root of trade_activity_curtain_order_detail, since that layout id decides
    // what binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityCurtainOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityCurtainOrderDetailBinding)bind(component, view, R.layout.trade_activity_curtain_order_detail);
  }
}
