/*
 * Shows one order to its buyer or seller. initData reads the extras and registers with EventBus,
 * which onDestroy undoes. bindUI sets up the load view and the click handlers once, then getDetail
 * fetches the order. Each successful load stores orderInfo, fills the texts, recomputes every
 * button's visibility and rebuilds the product adapter. Click handlers read orderInfo when they
 * run, so they rely on a detail having loaded. Actions that change the order reload through
 * toast(), and the EventBus handlers reload when other screens post changes.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilaria.base.ui.flow.OrderConfirmDeliverActivity;
import com.brilaria.base.ui.logitic.LogisticInfoActivity;
import com.brilaria.base.ui.pay.PayWebActivity;
import com.brilaria.base.ui.refund.RefundActivity;
import com.brilaria.base.ui.refund.RefundDetailActivity;
import com.brilaria.base.ui.refund.RefundSellerAuditActivity;
import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderDetailBinding;
import com.midarel.order.databinding.TradeItemBindDetailOrderBinding;
import com.midarel.uilib.view.OnMultiClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one order ("orderId"; "userType" LoginManager.USER_TYPE_BUYER or USER_TYPE_SELLER).
 * The bottom buttons follow the button codes the server sends; every order event reloads the detail.
 */
public class MyTradeDetailActivity extends SimpleTitleBindActivity {
    private TradeActivityBindOrderDetailBinding acBinding;
    private QfcLoadView loadView;
    private String orderId;
    private int userType;
    /**
     * Null until the first non-null detail arrives. The chat, refund and view handlers read it
     * without a null check.
     */
    private OrderInfo orderInfo;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_detail;
    }

    @Override
    public void initData() {
        // Registered this early so that events posted while the first load is running still
        // trigger a reload.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        orderId = extras == null ? null : extras.getString("orderId");
        // With no extras or no "userType" key, the screen behaves as the buyer's view.
        userType = extras == null ? LoginManager.USER_TYPE_BUYER : extras.getInt("userType", LoginManager.USER_TYPE_BUYER);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "订单详情");
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        acBinding = (TradeActivityBindOrderDetailBinding) viewDataBinding;
        acBinding.chatTv.setText(userType == LoginManager.USER_TYPE_SELLER ? "联系买家" : "联系卖家");
        loadView = new QfcLoadView(acBinding.loadLl);
        // The refresh action on the load view runs the same request again, for example after
        // showError.
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getDetail();
            }
        });
        loadView.showLoading();
        // Listeners are attached once, before the first load; reloads only change visibility and
        // data.
        initBtnListeners();
        getDetail();
    }

    private void getDetail() {
        TradeManager.getInstance().getMyTradeDetail(context, orderId, userType, new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo info) {
                // A null detail changes nothing on screen, but the loading view is still restored
                // below.
                if (info != null) {
                    orderInfo = info;
                    acBinding.setInfo(info);
                    acBinding.orderStatusTv.setText(TradeManager.getOrderListStatusShowString(info.getOrderStatus(), userType));
                    // The order's company id is not used here; the label text depends only on
                    // userType.
                    acBinding.tvOrderComp.setText(userType == LoginManager.USER_TYPE_BUYER ? info.getCompName() : info.getBuyerCompanyName());   // the buyer sees the supplier, the seller the buyer's company
                    // A blank discount shows as the currency sign followed by "0.00".
                    acBinding.tvOrderCouponPrice.setText(getString(R.string.currency_type) + (CommonUtils.isNotBlank(info.getOrderDiscount()) ? info.getOrderDiscount() : "0.00"));
                    // The minus sign is added only when the amount is not blank and not exactly
                    // the string "0.00". For example, "5.00" is shown as "-", then the currency
                    // sign, then "5.00".
                    if (CommonUtils.isNotBlank(info.getCouponAmount()) && !"0.00".equals(info.getCouponAmount())) {
                        acBinding.tvCouponNum.setText("-" + getString(R.string.currency_type) + info.getCouponAmount());
                    } else {
                        acBinding.tvCouponNum.setText(getString(R.string.currency_type) + "0.00");
                    }
                    // the refund note belongs to an order whose refund or return is applied for or agreed
                    show(acBinding.refundTipsLinear, info.getOrderStatus().matches("(refund|return)_(apply|agree)"));
                    // The server list is copied so that adding the middle button does not change
                    // the list held by info. The middle button code is then checked like any other
                    // code.
                    List<String> buttons = new ArrayList<>(info.getOrderButtons());
                    buttons.add(info.getMiddleButtons());
                    initBtns(buttons, info);
                    // A new adapter is set on every load. It reads orderInfo's product list
                    // directly, so the rows follow the latest detail.
                    acBinding.listPro.setAdapter(new ProAdapter());
                }
                loadView.restore();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
                loadView.restore();
            }

            @Override
            public void onError() {
                // Only an error switches to the error view with its refresh action; a failure
                // toasts the message and keeps the current content.
                loadView.showError();
            }
        });
    }

    /** Shows each button whose server code is present; refund buttons stay hidden for walan orders. */
    private void initBtns(List<String> buttons, OrderInfo info) {
        // Every button is set on each load, so a button from an earlier state is hidden when its
        // code is gone. For example, the codes "1" and "-11" show only pay and cancel.
        show(acBinding.btnOrderPay, buttons.contains("1"));
        show(acBinding.btnOrderConfirmRev, buttons.contains("2"));
        show(acBinding.btnOrderRefund, buttons.contains("10") && !info.isWalan());
        show(acBinding.btnOrderRefundCancel, buttons.contains("11") && !info.isWalan());
        show(acBinding.btnOrderRefunding, buttons.contains("12") && !info.isWalan());
        show(acBinding.btnOrderDel, buttons.contains("-1"));
        show(acBinding.btnOrderCancel, buttons.contains("-11"));
        show(acBinding.btnOrderChat, buttons.contains("20"));
        show(acBinding.btnOrderEditAgreement, buttons.contains("21"));
        show(acBinding.btnOrderLogisticsInfo, buttons.contains("22"));
        show(acBinding.btnOrderConfirm, buttons.contains("101"));
        show(acBinding.btnOrderEdit, buttons.contains("102"));
        show(acBinding.btnOrderDeliver, buttons.contains("103"));
        show(acBinding.btnOrderView, buttons.contains("105"));
        // The contact bar is shown for either code "100" or "200".
        show(acBinding.chatLinear, buttons.contains("100") || buttons.contains("200"));
    }

    private void show(View view, boolean visible) {
        // GONE also removes the view's space from the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initBtnListeners() {
        // Starts a chat with the im account carried by the loaded order.
        acBinding.chatLinear.setOnClickListener(v ->
                NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), orderInfo.getIm().getAccid()));
        // This button opens the server phone dialog; it does not start a chat.
        acBinding.btnOrderChat.setOnClickListener(v -> PhoneUtil.showServerPhoneCallDialog(context));
        acBinding.btnOrderPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradeManager.getInstance().payYee(context, orderId, new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // A blank payment URL does nothing: no page opens and no message is shown.
                        if (CommonUtils.isNotBlank(url)) {
                            Bundle data = new Bundle();
                            data.putString("url", url);
                            data.putString("title", "支付页面");
                            CommonUtils.jumpTo(context, PayWebActivity.class, data);
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        });
        // Confirm receipt, cancel and cancel refund share toast(), so each of them reloads the
        // detail only on success.
        acBinding.btnOrderConfirmRev.setOnClickListener(v ->
                TradeManager.getInstance().receiveTrade(context, orderId, toast("确认收货成功！", "确认收货失败！")));
        acBinding.btnOrderCancel.setOnClickListener(v ->
                TradeManager.getInstance().cancelTrade(context, orderId, userType, toast("取消订单成功！", "取消订单失败！")));
        acBinding.btnOrderDel.setOnClickListener(v ->
                TradeManager.getInstance().deleteTrade(context, orderId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtil.showToast("删除订单成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast("删除订单失败");
                    }

                    @Override
                    public void onError() {
                    }
                }));
        acBinding.btnOrderRefundCancel.setOnClickListener(v ->
                TradeManager.getInstance().cancelRefund(context, orderId, toast("撤销退款成功！", "撤销退款失败！")));
        // Edit and confirm open the same screen; only confirm adds isFrom "confirm".
        acBinding.btnOrderEdit.setOnClickListener(v -> jumpWithOrder(MyTradeEditActivity.class, null));
        acBinding.btnOrderConfirm.setOnClickListener(v -> jumpWithOrder(MyTradeEditActivity.class, "confirm"));
        acBinding.btnOrderDeliver.setOnClickListener(v -> jumpWithOrder(OrderConfirmDeliverActivity.class, null));
        acBinding.btnOrderLogisticsInfo.setOnClickListener(v -> jumpWithOrder(LogisticInfoActivity.class, null));
        acBinding.btnOrderRefund.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The refund form is filled from the last loaded order: its number, goods status and
            // final price.
            bundle.putString("orderNo", orderInfo.getOrderNo());
            bundle.putString("orderId", orderId);
            bundle.putString("cargostatus", orderInfo.getGoodStatus());
            bundle.putString("refundAmount", orderInfo.getFinalPrice());
            CommonUtils.jumpTo(context, RefundActivity.class, bundle);
        });
        // View and refunding share one handler, which decides where to go by user type and order
        // status.
        acBinding.btnOrderView.setOnClickListener(v -> viewRefund());
        acBinding.btnOrderRefunding.setOnClickListener(v -> viewRefund());
    }

    /**
     * A null isFrom leaves the key out of the bundle entirely.
     */
    private void jumpWithOrder(Class<?> target, String isFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        if (isFrom != null) {
            bundle.putString("isFrom", isFrom);
        }
        CommonUtils.jumpTo(context, target, bundle);
    }

    /** The seller audits a pending refund application; every other case views the refund. */
    private void viewRefund() {
        // Only a seller looking at a refund or return that is still in its apply state goes to the
        // audit screen. Every other case fetches the refund detail first.
        if (userType == LoginManager.USER_TYPE_SELLER && ("return_apply".equals(orderInfo.getOrderStatus()) || "refund_apply".equals(orderInfo.getOrderStatus()))) {
            Bundle bundle = new Bundle();
            bundle.putString("rejectedId", orderInfo.getCurrentRejected());
            CommonUtils.jumpTo(context, RefundSellerAuditActivity.class, bundle);
            return;
        }
        TradeManager.getInstance().getRefundDetail(context, orderInfo.getCurrentRejected(), new ServerResponseListener<RefundDetailInfo>() {
            @Override
            public void onSuccess(RefundDetailInfo data) {
                // A null detail opens nothing; the detail is passed on as a Serializable.
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("refundDetailInfo", data);
                    CommonUtils.jumpTo(context, RefundDetailActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    /** Shows a toast and, on success, reloads the detail. */
    private ServerResponseListener<Boolean> toast(final String ok, final String failed) {
        // The same listener shape is used by several actions, each with its own texts. The server
        // message is not shown.
        return new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.showToast(ok);
                getDetail();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(failed);
            }

            @Override
            public void onError() {
            }
        };
    }

    /**
     * Each handler below ignores the event's contents and reloads the whole detail.
     */
    @Subscribe
    public void onEventMainThread(EditOrderEvent event) {
        getDetail();
    }

    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        getDetail();
    }

    @Subscribe
    public void onEventMainThread(DeliverEvent event) {
        getDetail();
    }

    @Subscribe
    public void onEventMainThread(ApplyRefundSuccessEvent event) {
        getDetail();
    }

    @Subscribe
    public void onEventMainThread(CancelRefundEvent event) {
        getDetail();
    }

    @Subscribe
    public void onEventMainThread(ConfirmRefundEvent event) {
        getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initData, so destroyed screens get no
        // more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getTrackerName() {
        return "订单详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /** The order's products; a tap opens the product detail. */
    private class ProAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null product list gives zero rows. getItem and getView rely on this to receive
            // only valid indexes.
            return orderInfo.getProductList() == null ? 0 : orderInfo.getProductList().size();
        }

        @Override
        public Object getItem(int i) {
            return orderInfo.getProductList().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            TradeItemBindDetailOrderBinding itemBinding;
            // A new row inflates its binding and stores it in the view's tag, so a recycled row
            // can reuse it without inflating again.
            if (view == null) {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_item_bind_detail_order, parent, false);
                view = itemBinding.getRoot();
                view.setTag(itemBinding);
            } else {
                itemBinding = (TradeItemBindDetailOrderBinding) view.getTag();
            }
            ProductInfo info = orderInfo.getProductList().get(i);
            itemBinding.setProInfo(info);
            // The unit is added only when it is present. For example, price "12.5", unit "米" and
            // number 3 give "12.5元/米", two spaces, the multiple sign, then 3. Without a unit the
            // text is "12.5元" followed by the same rest.
            itemBinding.tvPrice.setText(info.getPrice() + (CommonUtils.isNotBlank(info.getUnit()) ? "元/" + info.getUnit() : "元") + "  " + getString(R.string.multiple) + info.getProductNumber());
            // With no product image, the image view is not set for this row.
            if (info.getProductImage() != null) {
                // a private product's picture is blurred unless the viewer's company sells it
                if ("1".equals(info.getIsPrivate()) && !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                    ImageLoaderHelper.displayImageFromURLBlur(info.getProductImage().getOrigin(), itemBinding.ivCurtain);
                } else {
                    ImageLoaderHelper.displayImageFromURL(info.getProductImage().getOrigin(), itemBinding.ivCurtain);
                }
            }
            return view;
        }
    }
}
