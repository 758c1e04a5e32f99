/*
 * Shows one curtain order's details from the seller's side: it loads the order through
 * TradeManager, fills the bound layout, shows the bottom action buttons the server lists, and runs
 * a payment countdown. bindDetailInfo is the single reload path; it runs from initUI, from the
 * load view's retry, and from every order EventBus event, and each success replaces the shared
 * orderInfo field. The click listeners and the product adapter read orderInfo when they run, so
 * they always see the latest load. EventBus registration in initData is paired with unregistering
 * and timer cleanup in onDestroy.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.AppLog;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.eventbus.events.order.CancelOrderEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmOrderEvent;
import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRevEvent;
import com.midarel.eventbus.events.order.CurtainRefundEvent;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingWhiteActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityCurtainOrderDetailBinding;
import com.midarel.order.databinding.TradeItemBindDetailOrderBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.flow.CurtainDeliverActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurtainOrderDetailActivity extends SimpleTitleViewBindingWhiteActivity<TradeActivityCurtainOrderDetailBinding> {

    /**
     * Set once the bottom bar has been shown; it is never reset, so the bar stays visible after
     * later reloads.
     */
    private boolean hasBtm = false;

    private QfcLoadView loadView;
    private String orderId;
    private String tradeType;
    private OrderInfo orderInfo;

    /**
     * At most one countdown runs, because startTimer cancels the previous timer before creating
     * another.
     */
    private CountDownTimer timer;


    @Override
    public String getTrackerName() {
        // Page name that the tracking base class reports for this screen.
        return "帘想家订单详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        orderId = extras.getString("orderId");
        tradeType = extras.getString("tradeType");

        // The empty default keeps the equals call below from failing when the extra is absent.
        String type = extras.getString("goto", "");
        if (type.equals("order")) {
            String msgId = getIntent().getStringExtra("msgId");
            if (StringUtil.isNotBlank(msgId)) {
                // Marks the message that opened this page as read, but only when it came with a
                // non-blank msgId.
                MessageManagerV2.getInstance().readMsg("9", msgId);
            }
        }
    }

    @Override
    public void initUI() {
        binding.chatTv.setText("联系买家");
        loadView = new QfcLoadView(binding.loadLl);
        // The retry on the load view's error state reruns the same detail request.
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bindDetailInfo();
            }
        });
        loadView.showLoading();

        // Pay-time rows are hidden for trade type "1"; a later load can also hide them for
        // canceled orders.
        if ("1".equals(tradeType)) {
            binding.tvPayTime.setVisibility(View.GONE);
            binding.tvPayTimeValue.setVisibility(View.GONE);
        }

        bindDetailInfo();

        binding.rlKz.setOnClickListener(v -> {
            if (orderInfo != null) {
                // The snapshot list screen gets its products from the TradeManager singleton, so
                // the list must be stored before jumping.
                TradeManager.getInstance().setProductList(orderInfo.getProductList());
                CommonUtils.jumpTo(CurtainOrderDetailActivity.this.context, SnapshotListActivity.class);
            }
        });
    }

    @Override
    public void initTitle() {
        setMiddleView("订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking for AppLog needs the resume here and the matching pause in onPause.
        AppLog.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.onPause(this);
    }

    /**
     * Each server button code toggles exactly one view: a code in the list shows its button and
     * also reveals the bottom bar, while an absent code hides that button. For example,
     * ["22","103"] shows only the logistics and deliver buttons.
     */
    private void initBtns(List<String> btns) {
        if (btns.contains("20")) {
            showBtm();
            binding.btnOrderChat.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderChat.setVisibility(View.GONE);
        }
        if (btns.contains("22")) {
            showBtm();
            binding.btnOrderLogisticsInfo.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderLogisticsInfo.setVisibility(View.GONE);
        }
        if (btns.contains("100")) {
            showBtm();
            binding.chatTv.setVisibility(View.VISIBLE);
        } else {
            binding.chatTv.setVisibility(View.GONE);
        }

        if(btns.contains("103")) {
            showBtm();
            binding.btnOrderDeliver.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderDeliver.setVisibility(View.GONE);
        }

        if(btns.contains("105")) {
            showBtm();
            binding.btnOrderView.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderView.setVisibility(View.GONE);
        }
    }

    private void showBtm() {
        // Repeat calls from several button codes return early, so the scroll view's bottom margin
        // is set only once.
        if (hasBtm) return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.scrollV.getLayoutParams();
        // Leaves room under the scroll view so the bottom bar does not cover the last content.
        params.bottomMargin = UIUtil.getPxSize(context, R.dimen.qb_px_50);
        binding.scrollV.setLayoutParams(params);
        binding.llBtm.setVisibility(View.VISIBLE);
        hasBtm = true;
    }


    /**
     * Runs after each successful load, so every button gets a fresh listener; the listeners read
     * the orderInfo field at click time.
     */
    private void initBtnListeners() {
        binding.chatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat screen can read the current order from TradeManager, so it is stored
                // before the chat with the buyer's IM account starts.
                TradeManager.getInstance().setCurrentOrderInfo(orderInfo);
                NimIMChatUtil.startChat(context, orderInfo.getIm().getAccid());
            }
        });

        binding.btnOrderDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderInfo.getOrderId());
                CommonUtils.jumpTo(context, CurtainDeliverActivity.class, bundle);
            }
        });

        binding.btnOrderChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtil.showServerPhoneCallDialog(context);
            }
        });


        binding.btnOrderLogisticsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The delivery page URL carries the SSO sign as a token, the order id, and fixed
                // type and searchType parameters, and it is opened in the in-app web view.
                bundle.putString("url",
                        "https://m.shop.example" + "/curtainweb/delivery/deliveryDetail" +
                                "?token=" + CacheDataManager.getInstance().getSsoSign() +
                                "&id=" + orderInfo.getOrderId() +
                                "&type=order" +
                                "&searchType=seller"
                );
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });

        binding.btnOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The refund detail screen is keyed by the order's current rejection id, not by
                // the order id.
                bundle.putString("rejectId", orderInfo.getCurrentRejected());
                CommonUtils.jumpTo(context, LxjRefundOrderDetailActivity.class, bundle);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(EditOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CancelOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CancelRefundEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(DeliverEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ApplyRefundSuccessEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmRefundEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmRevEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CurtainRefundEvent event) {
        bindDetailInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Cancels any running countdown so it does not tick against a destroyed activity.
        stopTimer();
    }

    private void bindDetailInfo() {
        // Requests the order detail with mode 2. Each outcome restores the load view or switches
        // it to its error state.
        TradeManager.getInstance().getTradeDetail(context, orderId, 2, new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo response) {
                // A null response skips binding and only restores the load view.
                if (response != null) {
                    orderInfo = response;
                    binding.setInfo(orderInfo);
                    // The middle button code is appended to the same list so initBtns handles it
                    // like the other buttons; the list comes from this response, so reloads do not
                    // pile up duplicates.
                    orderInfo.getOrderButtons().add(orderInfo.getMiddleButtons());//添加中间的按钮到按钮数组里面，方便统一显示
                    initBtns(orderInfo.getOrderButtons());
                    initBtnListeners();
                    binding.listPro.setAdapter(new MyAdapter());
                    // A non-blank amount other than "0.00" is shown as a discount with a minus
                    // sign; a blank or zero amount shows a currency-prefixed 0.00.
                    if(CommonUtils.isNotBlank(orderInfo.getCouponAmount()) && !"0.00".equals(orderInfo.getCouponAmount())){
                        binding.tvCouponNum.setText("-" + getString(R.string.currency_type) + orderInfo.getCouponAmount() );
                    }else{
                        binding.tvCouponNum.setText(getString(R.string.currency_type) + "0.00");
                    }
                    //公司信息
                    binding.tvCurtainComp.setText(orderInfo.getBuyerCompanyName());

                    // setOnClickListener makes the view clickable, so the setClickable(false) for
                    // individual buyers has to come after it.
                    binding.tvCurtainComp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", orderInfo.getBuyerCompanyId());
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        }
                    });

                    if(orderInfo.getIsCompany().equals("1")){
                        //是企业买家
                        binding.tvCurtainComp.setClickable(true);
                    }else {
                        //个人买家
                        binding.tvCurtainComp.setClickable(false);
                        binding.ivArrow.setVisibility(View.GONE);
                    }

                    if (orderInfo.getBuyerCompanyLogo() != null) {
                        ImageLoaderHelper.displayImage(context, orderInfo.getBuyerCompanyLogo().getOrigin(), binding.ivCurtainCompany);
                    }

                    // The status text is built from the order status together with the current
                    // reject type.
                    String orderStatus = TradeManager.getCurtainOrderDetailStatusShowString(orderInfo.getOrderStatus(), orderInfo.getCurrentRejectType());
                    //当订单状态为交易完成且退款金额=订单金额，订单状态显示为“退款成功，交易取消”；
                    if ("买家已收货，交易完成".equals(orderStatus)  && orderInfo.getOrderAmount().compareTo(orderInfo.getRefundPrice()) == 0){
                        orderStatus = "退款成功，交易取消";
                    }

                    binding.orderStatusTv.setText(orderStatus);

                    // Canceled orders hide the pay-time rows whatever the trade type.
                    if ("canceled".equals(orderInfo.getOrderStatus())) {
                        binding.tvPayTime.setVisibility(View.GONE);
                        binding.tvPayTimeValue.setVisibility(View.GONE);
                    }


                    // The countdown runs only while awaiting payment and when the remaining
                    // interval is not "0". The interval string is parsed as milliseconds for
                    // CountDownTimer.
                    if (orderInfo.getOrderStatus().equals("wait_for_pay") && !"0".equals(orderInfo.getTipInvalidTimeinterval())) {
                        // 计算剩余时间
                        binding.llRemainTime.setVisibility(View.VISIBLE);
                        startTimer(Long.parseLong(orderInfo.getTipInvalidTimeinterval()));
                    } else {
                        binding.llRemainTime.setVisibility(View.GONE);
                    }


                    // While awaiting receipt, a non-empty tip string shows the receipt deadline
                    // and the ship time, with the ship time formatted as yyyy-MM-dd HH:mm:ss.
                    if (orderInfo.getOrderStatus().equals("wait_for_receive") && !TextUtils.isEmpty(orderInfo.getTipInvalidTimeintervalString())) {
                        binding.tvReceiveTime.setVisibility(View.VISIBLE);
                        setColorText(orderInfo.getTipInvalidTimeintervalString());

                        binding.tvShipTime.setVisibility(View.VISIBLE);
                        binding.tvShipTimeValue.setVisibility(View.VISIBLE);
                        binding.tvShipTimeValue.setText(CommonUtils.formatDate(orderInfo.getShipTime(), "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        binding.tvReceiveTime.setVisibility(View.GONE);

                        binding.tvShipTime.setVisibility(View.GONE);
                        binding.tvShipTimeValue.setVisibility(View.GONE);
                    }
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
                loadView.showError();
            }
        });
    }

    private void setColorText(String content) {
        // Three number runs in the tip text are coloured, each bounded by positions of fixed
        // marker characters. If any marker is missing, indexOf returns -1 and setSpan throws, so
        // the catch falls back to uncoloured text.
        try {
            SpannableStringBuilder ss = new SpannableStringBuilder(content);
            // Starts two characters after the first marker and ends at the next marker.
            ss.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_status)), content.indexOf('\u95f4') + 2, content.indexOf('\u5929'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_status)), content.indexOf('\u5929') + 1, content.indexOf('\u5c0f'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Uses lastIndexOf, so the start follows the final occurrence of that marker.
            ss.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_status)), content.lastIndexOf('\u65f6') + 1, content.indexOf('\u5206'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvReceiveTime.setText(ss);
        } catch (Exception e) {
            binding.tvReceiveTime.setText(content);
        }
    }

    /**
     * Ticks every 1000 ms. With 3,723,000 ms left, the hour is 3,723,000 % 86,400,000 / 3,600,000
     * = 1, the minute is 2 and the second is 3, which display as 01, 02 and 03.
     */
    private void startTimer(long millisInFuture) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The modulo by one day means only the hour within the current day is shown.
                long hour = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
                long min = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60);
                long second = millisUntilFinished % (1000 * 60) / 1000;

                binding.tvHour.setText(addZero(hour));
                binding.tvMin.setText(addZero(min));
                binding.tvSec.setText(addZero(second));
            }

            @Override
            public void onFinish() {
                // Finishing hides the countdown row and drops the timer reference.
                stopTimer();
            }
        }.start();
    }

    private String addZero(long val) {
        // Pads to two digits, so 7 becomes "07" and 12 stays "12".
        if (val < 10) {
            return "0" + val;
        } else {
            return val + "";
        }
    }

    private void stopTimer() {
        // Also hides the countdown row, so a finished or destroyed timer leaves no stale time
        // visible.
        binding.llRemainTime.setVisibility(View.GONE);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Lists the products of the current orderInfo and reuses rows through the binding stored in
     * each view's tag.
     */
    public class MyAdapter extends BaseAdapter {
        /**
         * This field shadows the activity's binding, so getView below works only on row views.
         */
        private TradeItemBindDetailOrderBinding binding;

        @Override
        public int getCount() {
            return orderInfo.getProductList().size();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_item_bind_detail_order, viewGroup, false);
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                binding = (TradeItemBindDetailOrderBinding) view.getTag();
            }

            ProductInfo info = orderInfo.getProductList().get(i);

            binding.setProInfo(info);

            if (info.getSkus() != null) {
                String prop = "";
                // Entries containing 颜色 are moved to the front and the others keep their order.
                // For example, [a, b颜色, c] builds "a ", then "b颜色 a ", then "b颜色 a c ", which is
                // trimmed to "b颜色 a c".
                for (String s : info.getSkus()) {
                    if (s.contains("颜色")) {
                        prop = s + " " + prop;
                    } else {
                        prop += s + " ";
                    }
                }
                binding.tvProp.setText(prop.trim());
            }

            binding.tvPrice.setText(info.getPrice());

            if (info.getProductImage() != null) {
                // A private product image is blurred unless the viewer has a company id equal to
                // the order's company id.
                if (info.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                    ImageLoaderHelper.displayImageFromURLBlur(info.getProductImage().getOrigin(), binding.ivCurtain);
                } else {
                    ImageLoaderHelper.displayImageFromURL(info.getProductImage().getOrigin(), binding.ivCurtain);
                }

            }

            // The service row is hidden only when both flags are 0; otherwise each tag whose flag
            // is 1 is shown.
            if (info.getSupportMeasure() == 0 && info.getSupportInstall() == 0) {
                binding.llService.setVisibility(View.GONE);
            } else {
                binding.llService.setVisibility(View.VISIBLE);

                if (1 == info.getSupportMeasure()) {
                    binding.tvBefore.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBefore.setVisibility(View.GONE);
                }

                if (1 == info.getSupportInstall()) {
                    binding.tvAfter.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAfter.setVisibility(View.GONE);
                }
            }

            return view;
        }
    }

}
