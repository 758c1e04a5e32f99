/*
 * Shows an order preview for the SKUs or cart entries passed in the launch extras, then lets the
 * user pick an address and a coupon, write a note to the seller and place the order. initData
 * reads the extras and registers with EventBus. bindUI wires up the list and starts the preview
 * request, whose success handler fills the binding, the cart rows and the coupon row before it
 * attaches every click handler. The confirmOrderInfo and couponInfo fields carry the preview and
 * the chosen coupon from that request into the address event, the coupon dialog and the order
 * submission.
 */
package com.brilaria.base.ui.flow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.eventbus.events.order.ChooseAddressEvent;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderConfirmBinding;
import com.brilaria.base.ui.adapter.ConfirmOrderRecyclerViewAdapter;
import com.brilaria.base.ui.address.AddressActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单实现类
 */
public class ConfirmOrderActivity extends SimpleTitleBindActivity {
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled in place after
     * each preview, so the adapter sees the new rows on notifyDataSetChanged.
     */
    private ArrayList<ConfirmOrderInfo.CartListInfo> mCartInfoList = new ArrayList<>();
    private ConfirmOrderRecyclerViewAdapter mAdapter;

    /**
     * Read from the "skus" and "cartIds" extras and sent unchanged to both the preview and the
     * order request; both stay null when the intent carries no extras.
     */
    private String skus;
    private String cartIds;
    private TradeActivityBindOrderConfirmBinding activityConfirmOrderBinding;
    /**
     * Stays null until the preview request succeeds; the address event handler and all click
     * handlers read it.
     */
    private ConfirmOrderInfo confirmOrderInfo;
    /**
     * Read from the "isWalan" extra, defaulting to false; when true, bindUI replaces the hint with
     * a notice that returns and refunds are not supported.
     */
    private boolean isWalanPro = false;
    /**
     * Set from the preview's flagged coupon or from the coupon dialog's confirmed choice; its code
     * is sent with the order and its amount is subtracted from the shown total.
     */
    private CouponInfo couponInfo;//选中的优惠券

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_confirm;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; without this, onEvent never receives the
        // address chosen on AddressActivity.
        EventBus.getDefault().register(this);
        // Created here because bindUI attaches it to the RecyclerView, so bindUI relies on
        // initData having run first.
        mAdapter = new ConfirmOrderRecyclerViewAdapter(context, mCartInfoList);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            skus = bundle.getString("skus");
            cartIds = bundle.getString("cartIds");
            isWalanPro = bundle.getBoolean("isWalan", false);
        }
    }

    /**
     * Fetches the preview on an IO thread and handles the result on the main thread, where the
     * views may be touched.
     */
    private void requestInfo() {

        TradeManager.getInstance().getTradeService()
                .getOrderPreview(skus, cartIds)
                .map(new HttpResultFunc<ConfirmOrderInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ConfirmOrderInfo>() {
                    @Override
                    public void onNext(final ConfirmOrderInfo returnData) {
                        // Stored first because showReceiverRow, onEvent and the click handlers all
                        // read the field rather than this parameter.
                        confirmOrderInfo = returnData;
                        activityConfirmOrderBinding.setConfirmOrderInfo(confirmOrderInfo);
                        activityConfirmOrderBinding.setAddressDataInfo(confirmOrderInfo.getAddressData());
                        // Applies the newly set binding values immediately instead of waiting for
                        // the next frame.
                        activityConfirmOrderBinding.executePendingBindings();

                        showReceiverRow();
                        // Cleared first so that a repeated preview replaces the rows instead of
                        // appending duplicates.
                        mCartInfoList.clear();
                        for (int i = 0; i < confirmOrderInfo.getCartList().size(); i++) {
                            mCartInfoList.add(confirmOrderInfo.getCartList().get(i));
                        }
                        activityConfirmOrderBinding.shipFee.setText("（运费：" + CommonUtils.int2float(confirmOrderInfo.getShipping()) + "元）");
                        mAdapter.notifyDataSetChanged();


                        // With a non-empty coupon list, the coupon row is shown and the coupon
                        // flagged as cheapest is preselected. If several carry the flag, the last
                        // one in the list wins. If none does, the field keeps any value it already
                        // had.
                        if (confirmOrderInfo.getCouponList() != null && !confirmOrderInfo.getCouponList().isEmpty()) {
                            activityConfirmOrderBinding.rlCoupon.setVisibility(View.VISIBLE);
                            for (CouponInfo couponInfo : confirmOrderInfo.getCouponList()) {
                                if (couponInfo.isCheapestFlag()) {
                                    ConfirmOrderActivity.this.couponInfo = couponInfo;
                                    activityConfirmOrderBinding.tvCoupnHint.setVisibility(View.VISIBLE);
                                    activityConfirmOrderBinding.tvCoupnNum.setText("节省 " + Html.fromHtml("<font color=\"#FF161E\">" + couponInfo.getCouponAmount() + "</font>") + "元");
                                }
                            }
                        } else {
                            activityConfirmOrderBinding.rlCoupon.setVisibility(View.GONE);
                        }
                        // With a coupon, the total is the preview total minus the coupon amount
                        // through BigDecimalUtil.sub; without one, the plain total is shown
                        // through CommonUtils.int2float.
                        if (couponInfo != null) {
                            activityConfirmOrderBinding.totalPrice.setText("￥" + BigDecimalUtil.sub(confirmOrderInfo.getTotalPrice(), couponInfo.getCouponAmount()));
                        } else {
                            activityConfirmOrderBinding.totalPrice.setText("￥" + CommonUtils.int2float(confirmOrderInfo.getTotalPrice()));
                        }
                        //点击处理
                        initClickListener();
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // Shows the server's message as a toast; the page keeps whatever it showed
                        // before.
                        ToastUtil.showToast(context, message);
                    }
                }, context, false));
    }


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "确认订单");
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        // Kept in a field because the request callback, the event handler and every click handler
        // update views through it.
        activityConfirmOrderBinding = (TradeActivityBindOrderConfirmBinding) binding;
        activityConfirmOrderBinding.cartList.setAdapter(mAdapter);
        activityConfirmOrderBinding.cartList.setLayoutManager(new LinearLayoutManager(context));
        if (isWalanPro) {
            activityConfirmOrderBinding.tvHint.setText("虚拟产品不支持退货退款");
        }
        // Started only after the binding is stored, since the success handler writes to it.
        requestInfo();
    }

    /**
     * Receives the address picked on AddressActivity and copies its fields into the existing
     * address object instead of replacing it, so the deliveryId read at submit time is the new
     * one. The preview must already have loaded, because confirmOrderInfo and its address data are
     * dereferenced directly.
     */
    @Subscribe
    public void onEvent(ChooseAddressEvent event) {
        confirmOrderInfo.getAddressData().setDeliveryId(event.getData().getDeliveryId());
        confirmOrderInfo.getAddressData().setMobile(event.getData().getMobile());
        confirmOrderInfo.getAddressData().setRealName(event.getData().getRealName());
        confirmOrderInfo.getAddressData().setIsDefault(event.getData().getIsDefault());
        confirmOrderInfo.getAddressData().setAddress(event.getData().getAddress());
        // Handing the updated object back to the binding and then calling executePendingBindings
        // shows the new address at once.
        activityConfirmOrderBinding.setConfirmOrderInfo(confirmOrderInfo);
        showReceiverRow();
        activityConfirmOrderBinding.cartList.setNestedScrollingEnabled(false);
        activityConfirmOrderBinding.executePendingBindings();
    }

    /**
     * A null address shows the choose-receiver row and hides the receiver details, and any address
     * does the opposite, so exactly one of the two rows is visible.
     */
    private void showReceiverRow() {
        if (confirmOrderInfo.getAddressData().getAddress() == null) {
            activityConfirmOrderBinding.llChooseReceiver.setVisibility(View.VISIBLE);
            activityConfirmOrderBinding.rlReceiver.setVisibility(View.GONE);
        } else {
            activityConfirmOrderBinding.llChooseReceiver.setVisibility(View.GONE);
            activityConfirmOrderBinding.rlReceiver.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it, the finished activity would stay
        // reachable from EventBus and keep receiving address events.
        EventBus.getDefault().unregister(this);
    }

    private void initClickListener() {

        //地址编辑
        activityConfirmOrderBinding.llChooseReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current deliveryId, when there is address data, and "isFrom" set to "order"
                // are passed to AddressActivity. The choice comes back as a ChooseAddressEvent
                // handled by onEvent, not as an activity result.
                Bundle bundle = new Bundle();
                if (confirmOrderInfo.getAddressData() != null) {
                    bundle.putString("deliveryId", confirmOrderInfo.getAddressData().getDeliveryId());
                }
                bundle.putString("isFrom", "order");
                CommonUtils.jumpTo(ConfirmOrderActivity.this, AddressActivity.class, bundle);
            }
        });

        // Opens a fresh dialog on each tap, seeded with the preview's coupon list and the current
        // choice so that coupon starts ticked.
        activityConfirmOrderBinding.rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CouponConfirmDialog couponConfirmDialog = new CouponConfirmDialog(context, confirmOrderInfo.getCouponList(), couponInfo);
                couponConfirmDialog.setListener(new CouponConfirmDialog.CallBackListener() {
                    @Override
                    public void callback(CouponInfo couponInfo) {
                        // A null result, which the dialog sends when it is confirmed with nothing
                        // ticked, leaves the current coupon, hint and total untouched.
                        if (couponInfo != null) {
                            ConfirmOrderActivity.this.couponInfo = couponInfo;
                            // The hint is shown only when the chosen coupon carries the cheapest
                            // flag.
                            if (couponInfo.isCheapestFlag()) {
                                activityConfirmOrderBinding.tvCoupnHint.setVisibility(View.VISIBLE);
                            } else {
                                activityConfirmOrderBinding.tvCoupnHint.setVisibility(View.GONE);
                            }
                            activityConfirmOrderBinding.tvCoupnNum.setText("节省 " + Html.fromHtml("<font color=\"#FF161E\">" + couponInfo.getCouponAmount() + "</font>") + "元");
                            // The total is always recomputed from the preview total, so switching
                            // coupons never stacks discounts: with a total of 100, a coupon of 20
                            // gives 80, and picking a coupon of 30 next gives 70, not 50.
                            activityConfirmOrderBinding.totalPrice.setText("￥" + BigDecimalUtil.sub(confirmOrderInfo.getTotalPrice(), ConfirmOrderActivity.this.couponInfo.getCouponAmount()));

                        }
                    }
                });                couponConfirmDialog.builder();
                // Relies on the builder() call just before it, which creates the Dialog that
                // show() displays.
                couponConfirmDialog.show();

            }
        });
        //修改收货地址
        activityConfirmOrderBinding.rlReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same hand-off as the choose-receiver row, so both rows lead to the same address
                // picker and report back through onEvent.
                Bundle bundle = new Bundle();
                if (confirmOrderInfo.getAddressData() != null) {
                    bundle.putString("deliveryId", confirmOrderInfo.getAddressData().getDeliveryId());
                }
                bundle.putString("isFrom", "order");
                CommonUtils.jumpTo(ConfirmOrderActivity.this, AddressActivity.class, bundle);
            }
        });

        // 给卖家留言
        activityConfirmOrderBinding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit box is prefilled with the current note, so reopening the dialog edits
                // the note instead of starting over. Only the confirm button copies the text back;
                // cancel discards the edits.
                final EditText et = new EditText(ConfirmOrderActivity.this);
                et.setText(activityConfirmOrderBinding.message.getText().toString());
                AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this);
                builder.setTitle("给卖家留言").setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activityConfirmOrderBinding.message.setText(et.getText().toString());
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });


        //提交订单
        activityConfirmOrderBinding.placeOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Logged before validation, so a tap that a missing address blocks is still
                // counted.
                UMTracker.sendEvent(context, "order_submit");
                // An empty string, not null, is sent when no coupon is chosen.
                String couponCode = couponInfo != null ? couponInfo.getCouponCode() : "";

                // A blank delivery id stops the submission with a toast before any request is
                // made.
                if (CommonUtils.isBlank(confirmOrderInfo.getAddressData().getDeliveryId())) {
                    DialogLoaderHelper.showToast(context, "收货地址不能为空");
                    return;
                }
                // Submits the SKUs, the cart ids, the delivery id, the coupon code and the seller
                // note as it currently appears in the message view.
                TradeManager.getInstance().getTradeService()
                        .addOrder(skus, cartIds, confirmOrderInfo.getAddressData().getDeliveryId(), couponCode, activityConfirmOrderBinding.message.getText().toString())
                        .map(new HttpResultFunc<String>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String data) {
                                // On success, opens the trade list with searchType 1 and finishes
                                // this page, so going back does not return to an order that has
                                // already been placed.
                                Bundle bundle = new Bundle();
                                bundle.putInt("searchType", 1);
                                CommonUtils.jumpTo(ConfirmOrderActivity.this,
                                        MyTradeListActivity.class, bundle);
                                finish();
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String code, String message) {
                                // A failed submission only shows the server's message; the page
                                // stays open so the user can try again.
                                ToastUtil.showToast(message);
                            }
                        }, context, true));
            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "确认订单页";
    }
}
