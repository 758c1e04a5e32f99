/*
 * Lets the user edit or confirm one order by entering a discount amount and a delivery fee.
 * initData reads the order id and the mode from the intent; bindUI shows a loading view, calls
 * getDetail and wires the OK button. getDetail stores the fetched OrderInfo, binds it, attaches
 * MyAdapter for the product rows and adds two text watchers that recompute the payable amount as
 * either field changes. On OK, the open-trade status is checked first. Only an "ok" status leads
 * to the non-negative total check and the updateTrade request; any other status shows a dialog
 * that routes the user to open trading or to the fund account.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderEditBinding;
import com.midarel.order.databinding.TradeItemBindOrderItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.brilaria.base.ui.AccountFundActivity;
import com.brilaria.base.ui.open.OpenTransactionActivity;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;

/**
 * 订单编辑页面
 */
public class MyTradeEditActivity extends SimpleTitleBindActivity {
    /**
     * Read from the intent extras and sent unchanged to both the detail request and the update
     * request.
     */
    private String orderId;
    /**
     * Defaults to "edit". The title treats every value except "edit" as confirm mode, while the
     * toasts and the dialog text treat every value except "confirm" as edit mode.
     */
    private String isFrom;
    private TradeActivityBindOrderEditBinding acBinding;

    /**
     * Null until getDetail succeeds with a non-null order. The OK button ignores taps while it is
     * null, and the adapter and both text watchers read it.
     */
    private OrderInfo orderInfo;
    private FragmentManager fm;
    /**
     * Wraps mainLl. It shows the loading state before the first request and the error state when
     * the request errors, and its refresh listener calls getDetail again.
     */
    private QfcLoadView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, so the no-title feature is in place before any content
        // view can be set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_edit;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras is dereferenced directly, so the activity expects to be started with extras
        // that carry "orderId".
        orderId = bundle.getString("orderId");
        isFrom = bundle.getString("isFrom", "edit");
        fm = getSupportFragmentManager();
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        acBinding = (TradeActivityBindOrderEditBinding) viewDataBinding;
        loadView = new QfcLoadView(acBinding.mainLl);
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getDetail();
            }
        });
        // The loading state set here is cleared by restore in onSuccess and onFailed, or replaced
        // by the error view in onError.
        loadView.showLoading();

        getDetail();

        acBinding.okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A tap before the order detail has loaded does nothing.
                if (orderInfo == null) {
                    return;
                }
                // The status string decides the path: "ok" goes on to validation and submit. Any
                // other value shows the "not opened" dialog, where "none" leads to
                // OpenTransactionActivity and every other value leads to AccountFundActivity.
                CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                    @Override
                    public void response(final String data) {
                        if ("ok".equals(data)) {

                            // The two typed amounts are read from the fields, and the discount,
                            // total and coupon come from the loaded order. Each empty value
                            // becomes "0.00" so that the BigDecimalUtil arithmetic below always
                            // gets a number.
                            String deliverStr = acBinding.tvDeliverPrice.getText().toString();
                            String number = acBinding.tvOrderCouponPrice.getText().toString();
                            String produceDiscount = orderInfo.getProductDiscount();
                            String totalPrice = orderInfo.getTotalPrice();
                            String couponNum = orderInfo.getCouponAmount();
                            deliverStr = deliverStr.isEmpty() ? "0.00" : deliverStr;
                            number = number.isEmpty() ? "0.00" : number;
                            produceDiscount = produceDiscount.isEmpty() ? "0.00" : produceDiscount;
                            // Only the coupon is checked with isBlank. The other order values are
                            // checked with isEmpty, so they must be non-null here.
                            couponNum = CommonUtils.isBlank(couponNum) ? "0.00" : couponNum;
                            totalPrice = totalPrice.isEmpty() ? "0.00" : totalPrice;
                            // Payable amount = total + delivery − typed discount − product
                            // discount − coupon, and it must be at least zero. Example: 100.00 +
                            // 10.00 − 20.00 − 5.00 − 15.00 = 70.00, which submits. With a typed
                            // discount of 95.00 the result is −25.00, so the toast is shown. A
                            // result of exactly 0 is accepted.
                            if (Double.parseDouble(BigDecimalUtil.sub(
                                    BigDecimalUtil.sub(
                                            BigDecimalUtil.sub(
                                                    BigDecimalUtil.add(totalPrice, deliverStr),
                                                    number
                                            ),
                                            produceDiscount
                                    ),
                                    couponNum)) >= 0) {
                                // Only the typed discount and delivery fee are sent; the product
                                // discount and coupon are used solely for the check above.
                                TradeManager.getInstance().updateTrade(context, orderId, number, deliverStr, new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean responseJo) {
                                        if (isFrom.equals("confirm")) {
                                            ToastUtil.showToast("订单确认成功！");
                                        } else {
                                            ToastUtil.showToast("订单编辑成功！");
                                        }
                                        // The page closes only on success, so after a failure
                                        // toast the user stays on the page and can retry.
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(String s, String errDesc) {
                                        if (isFrom.equals("confirm")) {
                                            ToastUtil.showToast("订单确认失败！");
                                        } else {
                                            ToastUtil.showToast("订单编辑失败！");
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            } else {
                                ToastUtil.showToast("订单优惠不能大于订单总价！");
                            }
                        } else {
                            String msg;
                            if ("confirm".equals(isFrom)) {
                                 msg = "您尚未开通交易，无法确认订单~";
                            } else {
                                msg = "您尚未开通交易，无法编辑订单~";
                            }
                            new AlertDialog(MyTradeEditActivity.this).builder().setMsg(msg)
                                    .setPositiveButton("去开通", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // data is the final status captured from the outer
                                            // callback, so the button's routing uses the status
                                            // that caused the dialog.
                                            if ("none".equals(data)) {
                                                CommonUtils.jumpTo(context, OpenTransactionActivity.class);
                                            } else {
                                                CommonUtils.jumpTo(context, AccountFundActivity.class);
                                            }
                                        }
                                    })
                                    .setNegativeButton("取 消", null).show();
                         }
                    }
                });

            }
        });
    }

    /**
     * Reads isFrom, which initData has set from the intent.
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        if (isFrom.equals("edit"))
            setMiddleView(true, "编辑订单");
        else
            setMiddleView(true, "确认订单");
    }

    /**
     * Builds one row per product in orderInfo's product list. It is created only inside
     * getDetail's success branch, after orderInfo has been assigned.
     */
    public class MyAdapter extends BaseAdapter {
        /**
         * Reassigned on every getView call, so it holds only the binding of the row most recently
         * built.
         */
        private TradeItemBindOrderItemBinding binding;

        @Override
        public int getCount() {
            return orderInfo.getProductList().size();
        }

        @Override
        public Object getItem(int position) {
            return orderInfo.getProductList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            // A new row inflates its binding and keeps it in the view tag. A recycled row gets its
            // binding back from the tag instead of inflating again.
            if (v == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_item_bind_order_item, parent, false);
                v = binding.getRoot();
                v.setTag(binding);
            } else {
                binding = (TradeItemBindOrderItemBinding) v.getTag();
            }
            final ProductInfo proInfo = orderInfo.getProductList().get(position);
            binding.setProInfo(proInfo);

            // A product is shown as private when isPrivate is "1" and the viewer either has no
            // company id or belongs to a company other than the order's. Such rows get the private
            // marker and a blurred image; all other rows get a normal image with no marker.
            if (proInfo.getProductImage() != null) {
                if (proInfo.getIsPrivate().equals("1") &&
                        (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) ||
                                !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                    binding.imgPri.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromURLBlur(proInfo.getProductImage().getOrigin(), binding.ivOrderPic);
                } else {
                    binding.imgPri.setVisibility(View.GONE);
                    ImageLoaderHelper.displayImageFromURL(proInfo.getProductImage().getOrigin(), binding.ivOrderPic);
                }
            }
            // The product is looked up again by position when clicked. Private products first need
            // the password dialog. Its callback opens the product detail, marks the product "0"
            // locally and refreshes the list, so the row then loads its normal image instead of
            // the blurred one.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ProductInfo proInfo = orderInfo.getProductList().get(position);
                    if (proInfo.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                        new ProVerifyPsdDialog(context, orderInfo.getCompName(), orderInfo.getCompanyId(), new DataResponseListener<Boolean>() {
                            @Override
                            public void response(Boolean data) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", proInfo.getProductId());
                                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                                proInfo.setIsPrivate("0");
                                notifyDataSetChanged();
                            }
                        }).builder().show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", proInfo.getProductId());
                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    }
                }
            });

            // The unit price view is hidden for orders where isWalan is true and shown otherwise.
            if (orderInfo.isWalan()) {
                binding.tvOrderUnitprice.setVisibility(View.GONE);
            } else {
                binding.tvOrderUnitprice.setVisibility(View.VISIBLE);
            }
            // Example: price "12.5" with unit "米" shows "12.5元/米"; with a blank unit it shows
            // "12.5元".
            if (CommonUtils.isNotBlank(proInfo.getUnit())) {
                binding.tvOrderSymbol.setText(proInfo.getPrice() + "元/" + proInfo.getUnit());
            } else {
                binding.tvOrderSymbol.setText(proInfo.getPrice() + "元");
            }
            return v;
        }
    }

    /**
     * Fetches the order for the current login user type. A non-null result drives the whole page:
     * it is bound to the layout, gets a new adapter and the coupon label, and gets the price
     * watchers. Each successful call attaches another pair of text watchers to the two fields.
     */
    private void getDetail() {
        TradeManager.getInstance().getMyTradeDetail(context, orderId, LoginManager.getInstance().getUserType(), new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo orderInfo1) {
                if (orderInfo1 != null) {
                    //处理数据
                    orderInfo = orderInfo1;
                    acBinding.setInfo(orderInfo);
                    acBinding.listPro.setAdapter(new MyAdapter());

                    // A blank coupon amount is shown as "￥0.00"; otherwise the amount is shown
                    // after "￥".
                    if (CommonUtils.isNotBlank(orderInfo.getCouponAmount())) {
                        acBinding.tvCouponNum.setText("￥" + orderInfo.getCouponAmount());
                    } else {
                        acBinding.tvCouponNum.setText("￥0.00");
                    }

                    // Recomputes the payable amount whenever the typed discount changes: total −
                    // product discount − coupon − typed discount + delivery fee. An empty field or
                    // a lone "." is skipped because it cannot be parsed. Example: 100 − 5 − 15 −
                    // 20 + 10 = 70.
                    acBinding.tvOrderCouponPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String realPrice = orderInfo.getTotalPrice();
                            if (!orderInfo.getProductDiscount().isEmpty()) {
                                realPrice = BigDecimalUtil.sub(realPrice, orderInfo.getProductDiscount());
                            }
                            if (!orderInfo.getCouponAmount().isEmpty()) {
                                realPrice = BigDecimalUtil.sub(realPrice, orderInfo.getCouponAmount());
                            }
                            if (!editable.toString().isEmpty() && !editable.toString().equals(".")) {
                                realPrice = BigDecimalUtil.sub(realPrice, editable.toString());
                            }
                            if (!acBinding.tvDeliverPrice.getText().toString().isEmpty() && !acBinding.tvDeliverPrice.getText().toString().equals(".")) {
                                realPrice = BigDecimalUtil.add(realPrice, acBinding.tvDeliverPrice.getText().toString());
                            }
                            acBinding.tvRealPrice.setText(realPrice);
                        }
                    });

                    // Applies the same formula as the discount watcher, starting from the delivery
                    // side, so both fields give the same payable amount whichever one was edited
                    // last.
                    acBinding.tvDeliverPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String realPrice = orderInfo.getTotalPrice();
                            if (!orderInfo.getProductDiscount().isEmpty()) {
                                realPrice = BigDecimalUtil.sub(realPrice, orderInfo.getProductDiscount());
                            }
                            if (!orderInfo.getCouponAmount().isEmpty()) {
                                realPrice = BigDecimalUtil.sub(realPrice, orderInfo.getCouponAmount());
                            }
                            if (!s.toString().isEmpty() && !s.toString().equals(".")) {
                                realPrice = BigDecimalUtil.add(realPrice, s.toString());
                            }
                            if (!acBinding.tvOrderCouponPrice.getText().toString().isEmpty() && !acBinding.tvOrderCouponPrice.getText().toString().equals(".")) {
                                realPrice = BigDecimalUtil.sub(realPrice, acBinding.tvOrderCouponPrice.getText().toString());
                            }
                            acBinding.tvRealPrice.setText(realPrice);
                        }
                    });
                }

                // Runs even when the result is null, so the loading state is cleared without
                // binding anything.
                loadView.restore();
            }


            @Override
            public void onFailed(String s, String errDesc) {
                // On a failed response the server's message is shown and the current content is
                // restored; only onError switches to the error view with its refresh action.
                ToastUtil.showToast(errDesc);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "订单编辑页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
