/*
 * Renders one auction lot as a time bar plus a swappable body: changeState records the status,
 * stops any running countdown, and inflates the matching layout into the frame container. The
 * public data methods (initHallData, initIngViewData and the finish-view data methods) then look
 * up widgets inside that inflated body, so each must follow the changeState call that inflated it.
 * During live bidding the view keeps four price strings: the latest price, the chosen increment,
 * the base step and a fallback highest price. Plus/minus change the increment, and a bid goes to
 * PaiMarketManager. Only one CountDownTimer is kept at a time, and its finish is reported through
 * OnPaiStatusChangeListener.
 */
package com.midarel.service.pai.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.ms.market.ui.OcrAuthStatementActivity;
import com.midarel.ms.market.ui.OcrAuthValidActivity;
import com.midarel.service.pai.R;
import com.midarel.service.pai.event.HallUnStartEndRefreshEvent;
import com.midarel.service.pai.manager.PaiMarketManager;
import com.midarel.service.pai.model.BidDetailInfo;
import com.midarel.service.pai.model.BidOfferInfo;
import com.midarel.service.pai.model.ChatRoomBidMsgInfo;
import com.midarel.service.pai.model.HallInfo;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every layout swap goes through flContainer, so widgets found in it belong to the most recent
 * status only; the time bar widgets live outside it and survive swaps.
 */
public class PaiView extends RelativeLayout {

    /**
     * Status codes accepted by changeState; any other value only updates currentStatus and leaves
     * the view as it was.
     */
    public static final int STATUS_UN_START = 0;
    public static final int STATUS_ING = 1;
    public static final int STATUS_FINISH_FAIL = 2;
    public static final int STATUS_FINISH_SUC = 3;
    public static final int STATUS_APPLY = 4;
    public static final int APPLY_WITH_TIME = 5;
    public static final int STATUS_UN_SIGN = 6;
    public static final int MAX_PRICE = 5000000;
    private final Context mContext;
    private final TextView timeTv;
    private final RelativeLayout rlTime;
    private final TextView timeStatusTv;
    private final FrameLayout flContainer;
    /**
     * initIngViewData, refreshIngTimerView and refreshIngDataView only act while this equals
     * STATUS_ING.
     */
    private int currentStatus = STATUS_UN_START;
    /**
     * At most one countdown is kept; each start path calls stopTimer first so an older timer
     * cannot keep writing to timeTv or fire a second finish callback.
     */
    private CountDownTimer timer;
    /**
     * Pattern used by the String overload of startTimer, so end and start times passed as strings
     * must look like this; parsing uses the default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Latest accepted price in yuan as a decimal string; the proposed bid is always currentPrice +
     * currentPriceRange.
     */
    private String currentPrice = "0";
    /**
     * Increment the user has chosen on top of currentPrice, changed by the plus/minus buttons in
     * multiples of priceRange.
     */
    private String currentPriceRange = "0";
    /**
     * Base step from the server; plus adds it and minus subtracts it, never going below one step.
     */
    private String priceRange = "0";
    /**
     * Price restored into the display when the server rejects a bid as not highest; updated from
     * bid details and from chat-room bid messages.
     */
    private String highestPrice = "0";
    /**
     * Whether the viewer holds the top bid; when true the bid button only shows a toast.
     */
    private boolean isMine = false;
    private OnPaiStatusChangeListener onPaiStatusChangeListener;

    /**
     * Inflates the container layout attached to this view, then caches the time bar and body
     * container, which every later method relies on.
     */
    public PaiView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.pai_view_container, this, true);
        timeTv = findView(R.id.tv_time);
        rlTime = findView(R.id.rl_time);
        timeStatusTv = findView(R.id.tv_time_status);
        flContainer = findView(R.id.fl_container);
    }

    public PaiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.pai_view_container, this, true);
        timeTv = findView(R.id.tv_time);
        rlTime = findView(R.id.rl_time);
        timeStatusTv = findView(R.id.tv_time_status);
        flContainer = findView(R.id.fl_container);
    }

    /**
     * Dispatches to the initializer for the status; STATUS_ING and APPLY_WITH_TIME also use
     * endTime, the others ignore it.
     */
    public void changeState(int status, String endTime) {
        currentStatus = status;
        switch (status) {
            case STATUS_UN_START:
                initUnStartView();
                break;
            case STATUS_ING:
                initIngView(endTime);
                break;
            case STATUS_FINISH_FAIL:
                initFinishFailView();
                break;
            case STATUS_FINISH_SUC:
                initFinishSucView();
                break;
            case STATUS_APPLY:
                initApplyView();
                break;
            case APPLY_WITH_TIME:
                initHallUnStartView(endTime);
                break;
            case STATUS_UN_SIGN:
                initUnSignView();
                break;
        }
    }

    /**
     * Same body as the apply state, but with a countdown shown only when endTime is given; a blank
     * endTime hides the time bar instead.
     */
    private void initHallUnStartView(String endTime) {
        stopTimer();
        if (CommonUtils.isNotBlank(endTime)) {
            // When the countdown ends, other screens are told to reload through EventBus and the
            // time bar is hidden on the UI thread.
            startTimer(endTime, new OnTimerFinishListener() {
                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new HallUnStartEndRefreshEvent());
                    MyApplication.runUi(new Runnable(){

                        @Override
                        public void run() {
                            rlTime.setVisibility(GONE);
                        }
                    });
                }
            });
            rlTime.setVisibility(VISIBLE);
        } else {
            rlTime.setVisibility(GONE);
        }
        timeStatusTv.setText("未开始");
        timeStatusTv.setTextColor(Color.parseColor("#ffe2d1c6"));
        timeStatusTv.setBackgroundResource(R.drawable.pai_bg_status_notyet);
        timeTv.setTextColor(Color.parseColor("#ff666666"));
        timeTv.setBackgroundColor(Color.parseColor("#fffff4ea"));
        flContainer.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pai_view_apply, flContainer, false);
        flContainer.addView(view);

    }


    /**
     * Reads tv_signUp from the current body, so it relies on the content inflated by the preceding
     * changeState call.
     */
    public void initHallData(final HallInfo hallInfo,final boolean needAuth){

        final TextView tvSignUp = flContainer.findViewById(R.id.tv_signUp);

        // Codes "0", "1" and "2" get their own labels; any other value, including "-1", shows the
        // plain sign-up label.
        final String signUpStatus = hallInfo.getSignUpStatus();
        
        if ("0".equals(signUpStatus)){
            tvSignUp.setText("审核中");
        }else if ("1".equals(signUpStatus)){
            tvSignUp.setText("报名成功");
            
        }else if ("2".equals(signUpStatus)){
            tvSignUp.setText("审核拒绝");
        } else {
            tvSignUp.setText("报名");
        }
        // The click handler reads signUpStatus captured now, not a later value, so a changed
        // status needs another initHallData call.
        tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An activity with status "2" blocks only viewers who never signed up ("-1");
                // signed-up viewers still reach their result page.
                if ("2".equals(hallInfo.getActivityStatus())) {
                    if ("-1".equals(signUpStatus)) {
                        Toast.makeText(mContext, "活动已结束～", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                final String baomingUrl = "https://pz.auction-portal.example/pages/auction/register?activityId=" + hallInfo.getActivityId()
                        +"&securityDepositYuan=" + hallInfo.getSecurityDepositYuan();


                // Identity checking comes first: the registration URL is handed to the OCR flow,
                // and whether the statement was already read picks the validation screen or the
                // statement screen.
                if (needAuth) {
                    // 报名授权
                    Bundle bundle = new Bundle();
                    bundle.putString("businessUrl", baomingUrl);
                    bundle.putString("businessName", "网拍报名");
                    if (MsMarketManager.getInstance().isOcrAuthStatementRead()) {
                        CommonUtils.jumpTo(mContext, OcrAuthValidActivity.class, bundle);
                    } else {
                        CommonUtils.jumpTo(mContext, OcrAuthStatementActivity.class, bundle);
                    }
                    return;
                }

                String resultUrl = "https://pz.auction-portal.example/pages/auction/regResult?signUpId=" + hallInfo.getSignUpId();
                Bundle bun = new Bundle();
                // Viewers who never signed up go to the registration page and are tracked;
                // everyone else sees the result page for their sign-up id.
                if ("-1".equals(signUpStatus)) {
                    bun.putString("url", baomingUrl);
                    UMTracker.sendEvent(mContext, "market_services_auctionrent_signup", "screen_name", "网拍大厅页");
                } else {
                    bun.putString("url", resultUrl);
                }
                CommonUtils.jumpTo(mContext, MsWebViewActivity.class, bun);
            }
        });
    }

    /**
     * Hides the time bar and shows the not-signed-up body with no countdown.
     */
    private void initUnSignView() {
        stopTimer();
        rlTime.setVisibility(GONE);
        flContainer.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pai_view_un_sign, flContainer, false);
        flContainer.addView(view);
    }

    /**
     * Public so callers can reset to the apply body directly; it hides the time bar, unlike
     * APPLY_WITH_TIME.
     */
    public void initApplyView() {

        stopTimer();
        rlTime.setVisibility(GONE);
        flContainer.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pai_view_apply, flContainer, false);
        flContainer.addView(view);
    }

    /**
     * Shows the not-started body with the time bar hidden; a start countdown is added separately
     * by startUnStartTimer or startUnyApplyTimer.
     */
    private void initUnStartView() {
        stopTimer();
        rlTime.setVisibility(GONE);
        timeStatusTv.setTextColor(Color.parseColor("#ffe2d1c6"));
        flContainer.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pai_view_un_start, flContainer, false);
        flContainer.addView(view);
    }

    /**
     * Starts the end countdown before inflating the bidding body; initIngViewData must be called
     * afterwards to wire prices and buttons.
     */
    private void initIngView(String endTime) {
        stopTimer();
        startTimer(endTime, new OnTimerFinishListener() {
            @Override
            public void onFinish() {
                if (onPaiStatusChangeListener != null) {
                    onPaiStatusChangeListener.onPaiEnd();
                }
            }
        });
        rlTime.setVisibility(VISIBLE);
        timeStatusTv.setText("拍卖中");
        timeStatusTv.setBackgroundResource(R.drawable.pai_bg_status_ing);
        timeStatusTv.setTextColor(Color.parseColor("#ffffff"));
        timeTv.setBackgroundColor(Color.parseColor("#A44035"));
        timeTv.setTextColor(Color.parseColor("#f4f4f4"));
        flContainer.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pai_view_ing, flContainer, false);
        flContainer.addView(view);
    }

    /**
     * Frozen time bar with zeros and the failed-end body; initFinishFailViewData fills in its
     * status button.
     */
    private void initFinishFailView() {
        stopTimer();
        rlTime.setVisibility(VISIBLE);
        timeStatusTv.setText("拍卖结束");
        timeTv.setText("倒计时：00:00:00:00");
        timeStatusTv.setBackgroundResource(R.drawable.pai_bg_status_end);
        timeStatusTv.setTextColor(Color.parseColor("#ffffff"));
        timeTv.setBackgroundColor(Color.parseColor("#cccccc"));
        flContainer.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pai_view_end_status_fail, flContainer, false);
        flContainer.addView(view);
    }

    /**
     * A blank nextBidId leaves a plain label with no click; otherwise the label links to the next
     * lot.
     */
    public void initFinishFailViewData(final String nextBidId) {
        final TextView tvStatus = flContainer.findViewById(R.id.tv_status);
        if (StringUtil.isBlank(nextBidId)) {
            tvStatus.setOnClickListener(null);
            tvStatus.setText("已结束");
        } else {
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bun = new Bundle();
                    bun.putString("bidId", nextBidId);
                    // After opening the next lot the host is closed by casting the view's context,
                    // so this view must sit directly in an RxAppCompatActivity.
                    CommonUtils.jumpTo(mContext, PaiTargetDetailActivity.class, bun);
                    ((RxAppCompatActivity)mContext).finish();
                }
            });
            tvStatus.setText("已结束，竞拍下一场");
        }
    }

    /**
     * Same frozen time bar as the failed end, but with the success body and a payment and contract
     * reminder.
     */
    private void initFinishSucView() {
        stopTimer();
        rlTime.setVisibility(VISIBLE);
        timeStatusTv.setText("拍卖结束");
        timeTv.setText("倒计时：00:00:00:00");
        timeStatusTv.setBackgroundResource(R.drawable.pai_bg_status_end);
        timeStatusTv.setTextColor(Color.parseColor("#ffffff"));
        timeTv.setBackgroundColor(Color.parseColor("#cccccc"));
        flContainer.removeAllViews();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pai_view_end_status_suc, flContainer, false);
        flContainer.addView(view);
        TextView tvHint = flContainer.findViewById(R.id.tv_hint);
        tvHint.setText("请于7个工作日内，向本公司支付相关款项，并前往市场签订营业房租赁合同及其他管理合同");
    }

    /**
     * Mirrors initFinishFailViewData with the success labels; the same cast of the context to the
     * host activity applies.
     */
    public void initFinishSucViewData(final String nextBidId) {
        final TextView tvStatus = flContainer.findViewById(R.id.tv_status);
        if (StringUtil.isBlank(nextBidId)) {
            tvStatus.setOnClickListener(null);
            tvStatus.setText("恭喜中标");
        } else {
            tvStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bun = new Bundle();
                    bun.putString("bidId", nextBidId);
                    CommonUtils.jumpTo(mContext, PaiTargetDetailActivity.class, bun);
                    ((RxAppCompatActivity)mContext).finish();
                }
            });
            tvStatus.setText("恭喜中标，竞拍下一场");
        }
    }

    /**
     * Counts down to startTime and reports onPaiStart; a blank startTime changes nothing, leaving
     * any earlier timer running.
     */
    public void startUnStartTimer(String startTime, String endTime) {
        if (StringUtil.isNotBlank(startTime)) {
            rlTime.setVisibility(VISIBLE);
            timeStatusTv.setText("未开始");
            timeTv.setText("倒计时：00:00:00:00");
            timeStatusTv.setBackgroundResource(R.drawable.pai_bg_status_notyet);
            timeTv.setTextColor(Color.parseColor("#ff666666"));
            timeTv.setBackgroundColor(Color.parseColor("#fffff4ea"));
            stopTimer();
            startTimer(startTime, new OnTimerFinishListener() {
                @Override
                public void onFinish() {
                    if (onPaiStatusChangeListener != null) {
                        onPaiStatusChangeListener.onPaiStart();
                    }
                }
            });
        }
    }
    /**
     * Countdown to the end of bidding for a viewer who has not signed up; reports onPaiEnd.
     */
    public void startIngTimer(String endTime) {
        stopTimer();
        startTimer(endTime, new OnTimerFinishListener() {
            @Override
            public void onFinish() {
                if (onPaiStatusChangeListener != null) {
                    onPaiStatusChangeListener.onPaiEnd();
                }
            }
        });
    }

    /**
     * Same behaviour as startUnStartTimer, taking only the start time.
     */
    public void startUnyApplyTimer(String startTime) {
        if (StringUtil.isNotBlank(startTime)) {
            rlTime.setVisibility(VISIBLE);
            timeStatusTv.setText("未开始");
            timeTv.setText("倒计时：00:00:00:00");
            timeStatusTv.setBackgroundResource(R.drawable.pai_bg_status_notyet);
            timeTv.setTextColor(Color.parseColor("#ff666666"));
            timeTv.setBackgroundColor(Color.parseColor("#fffff4ea"));
            stopTimer();
            startTimer(startTime, new OnTimerFinishListener() {
                @Override
                public void onFinish() {
                    if (onPaiStatusChangeListener != null) {
                        onPaiStatusChangeListener.onPaiStart();
                    }
                }
            });
        }
    }

    /**
     * Loads prices from the bid details and, for a logged-in viewer, wires the plus, minus and bid
     * buttons of the bidding body.
     */
    public void initIngViewData(final BidDetailInfo info) {
        // Skipped outside live bidding because the widgets looked up below exist only in the
        // bidding body.
        if (currentStatus != STATUS_ING || info == null) {
            return;
        }
        //目前价格
        if (StringUtil.isNotBlank(info.getCurrentPriceYuan())) {
            currentPrice = info.getCurrentPriceYuan();
            highestPrice = currentPrice;
        }
        //目前价格范围
        if (StringUtil.isNotBlank(info.getPriceRangeYuan())) {
            currentPriceRange = info.getPriceRangeYuan();
            priceRange = currentPriceRange;
        }
        // With no bid yet the first proposal must equal the starting price: the increment becomes
        // the starting price, so 0 + 800 shows 800 for a starting price of 800.
        if ("0".equals(currentPrice)) {
            currentPriceRange = StringUtil.isBlank(info.getStartingPriceYuan()) ? "0" : info.getStartingPriceYuan();
            highestPrice = StringUtil.isBlank(info.getStartingPriceYuan()) ? "0" : info.getStartingPriceYuan();
        }
        // Price fields are updated even when logged out, but no proposal is shown and no buttons
        // are wired.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        List<BidOfferInfo> list = info.getBidOfferList();
        // Only the first offer is checked, so the list is taken as newest or highest first; an
        // empty list leaves isMine unchanged.
        if (list != null && !list.isEmpty()) {
            BidOfferInfo bidOfferInfo = list.get(0);
            isMine = bidOfferInfo.isMyMsg();
        }
        final TextView numTv = flContainer.findViewById(R.id.tv_num);
        // Example: price 1000 and step 100 show "¥ 1100", with 100 in the increment field.
        numTv.setText("¥ " + BigDecimalUtil.parseNumber2(BigDecimalUtil.add(currentPrice, currentPriceRange)));
        final ImageView plus = flContainer.findViewById(R.id.iv_plus);
        final ImageView minus = flContainer.findViewById(R.id.iv_minus);
        final TextView addRangeTv = flContainer.findViewById(R.id.tv_add_price);
        addRangeTv.setText(BigDecimalUtil.parseNumber2(currentPriceRange));
        // Each press raises the increment by one step, e.g. 100 to 200, so the proposal goes from
        // 1100 to 1200.
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPriceRange = BigDecimalUtil.add(currentPriceRange, priceRange);
                addRangeTv.setText(BigDecimalUtil.parseNumber2(currentPriceRange));
                numTv.setText("¥ " + BigDecimalUtil.parseNumber2(BigDecimalUtil.add(currentPrice, currentPriceRange)));
            }
        });
        // Minus does nothing once the proposal is at or below the starting price, which keeps a
        // first bid from dropping under it.
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String startPrice = StringUtil.isBlank(info.getStartingPriceYuan()) ? "0" : info.getStartingPriceYuan();
                if (Float.parseFloat(BigDecimalUtil.add(currentPrice, currentPriceRange)) <= Float.parseFloat(startPrice)) {
                    return;
                }
                // Above one step the increment drops by a step (300 to 200); at or below one step
                // it is reset to exactly one step.
                if (Float.parseFloat(currentPriceRange) > Float.parseFloat(priceRange)) {
                    currentPriceRange = BigDecimalUtil.sub(currentPriceRange, priceRange);
                } else {
                    currentPriceRange = priceRange;
                }
                addRangeTv.setText(BigDecimalUtil.parseNumber2(currentPriceRange));
                numTv.setText("¥ " + BigDecimalUtil.parseNumber2(BigDecimalUtil.add(currentPrice, currentPriceRange)));
            }
        });
        final LinearLayout llPai = flContainer.findViewById(R.id.ll_pai);
        // OnMultiClickListener wraps the bid button, which tracks the press before checking
        // isMine.
        llPai.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(mContext, "market_services_auctionrent_bidding", "screen_name", "网拍标的详情页");
                if (isMine) {
                    Toast.makeText(mContext, "您就是当前最高报价，无需再次出价～", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isBlank(currentPriceRange) || StringUtil.isBlank(currentPrice)) {
                    return;
                }
                // The bid amount is the shown proposal, current price plus chosen increment.
                goPai(info.getBidId(), BigDecimalUtil.add(currentPrice, currentPriceRange));
            }
        });
    }

    /**
     * Applies a live bid message from the chat room: it updates who leads, the fallback highest
     * price and the end time.
     */
    public void refreshIngTimerView(ChatRoomBidMsgInfo info) {
        if (currentStatus != STATUS_ING || info == null) {
            return;
        }
        // The message's own flag decides whether the viewer now leads, overriding the value from
        // initIngViewData.
        isMine = info.isMyMsg();
        highestPrice = info.getBiddingPriceYuan();
        if (StringUtil.isNotBlank(info.getBidEndDate())) {
            stopTimer();
            // Unlike the other paths, this end date is parsed as epoch milliseconds rather than
            // with the date pattern, so a lot end can be extended by a new bid.
            startTimer(Long.parseLong(info.getBidEndDate()), new OnTimerFinishListener() {
                @Override
                public void onFinish() {
                    if (onPaiStatusChangeListener != null) {
                        onPaiStatusChangeListener.onPaiEnd();
                    }
                }
            });
        }
    }

    /**
     * Sets a new current price and resets the increment; a blank price is ignored.
     */
    public void refreshIngDataView(String price, String priceRange) {
        if (currentStatus != STATUS_ING || StringUtil.isBlank(price)) {
            return;
        }
        // The priceRange parameter shadows the field, so the base step field keeps its value and
        // only currentPriceRange is reset.
        priceRange = StringUtil.isBlank(priceRange) ? "0" : priceRange;
        TextView numTv = flContainer.findViewById(R.id.tv_num);
        currentPrice = price;
        currentPriceRange = priceRange;
        numTv.setText("¥ " + BigDecimalUtil.parseNumber2(BigDecimalUtil.add(currentPrice, currentPriceRange)));
        final TextView addRangeTv = flContainer.findViewById(R.id.tv_add_price);
        addRangeTv.setText(BigDecimalUtil.parseNumber2(priceRange));
    }

    private void startTimer(long endTime) {
        startTimer(endTime, null);
    }

    /**
     * The duration is the end time minus now; for an end already passed, CountDownTimer calls
     * onFinish straight away without ticks.
     */
    private void startTimer(long endTime, final OnTimerFinishListener listener) {
        long diff = endTime - System.currentTimeMillis();
        // Ticks every 10 ms so the last field, in hundredths of a second, keeps moving.
        timer = new CountDownTimer(diff, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90061050 ms left gives day 1, hour 1, minute 1, second 1 and 5
                // hundredths.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished % (24 * 60 * 60 * 1000))
                    / (60 * 60 * 1000);
                long minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                long second = (millisUntilFinished % (60 * 1000)) / 1000;
                long ms = (millisUntilFinished % 1000) / 10;


                // Days are folded into hours, so that example shows "25:01:01:5"; the hundredths
                // field is not zero-padded.
                hour += day * 24;
                timeTv.setText("倒计时：" + addZero(hour) + ":" + addZero(minute) + ":" + addZero(second) + ":" +
                    ms);
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    private void startTimer(String endTime) {
        startTimer(endTime, null);
    }

    /**
     * A blank or unparseable end time starts no timer; callers have already stopped the previous
     * one, so the bar stays on its last text.
     */
    private void startTimer(String endTime, OnTimerFinishListener listener){
        if (StringUtil.isBlank(endTime)) {
            return;
        }
        try {
            long endT = simpleDateFormat.parse(endTime).getTime();
            startTimer(endT, listener);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancelling and clearing keeps stopTimer safe to call repeatedly and before any timer exists.
     */
    private void stopTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Host must call this when it goes away, since a running timer keeps updating timeTv and can
     * fire listener callbacks afterwards.
     */
    public void onDestroy() {
        stopTimer();
    }

    /**
     * Pads single digits, so 7 becomes "07" and 12 stays "12".
     */
    private String addZero(long number) {
        if (number < 10) {
            return "0" + number;
        }
        return number + "";
    }

    /**
     * Unchecked cast; a wrong target type fails at the assignment, not here.
     */
    protected <T extends View> T findView(int viewID) {
        return (T)findViewById(viewID);
    }

    /**
     * Sends the bid and updates the display from the server's answer.
     */
    private void goPai(final String bidId, final String price) {
        PaiMarketManager.getInstance().goBidQuote(mContext, bidId, price, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String dataResult) {
                // On success the accepted price becomes current and the increment resets to the
                // base step, so the next proposal is one step above the bid.
                refreshIngDataView(price, priceRange);
                if (onPaiStatusChangeListener != null) {
                    onPaiStatusChangeListener.onBidSuccess(price);
                }
                Toast.makeText(mContext, "出价成功～", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String code, String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                // When another bid got in first, the display falls back to highestPrice plus one
                // step, the last price known from messages or details.
                if ("quote_not_highest".equals(code)) {
                    refreshIngDataView(highestPrice, priceRange);
                }
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Single listener; a later call replaces the earlier one, and null disables the start, end and
     * bid callbacks.
     */
    public void setListener(OnPaiStatusChangeListener listener) {
        this.onPaiStatusChangeListener = listener;
    }

    /**
     * Called from a countdown's finish; the no-listener overloads of startTimer pass null and
     * nothing runs.
     */
    public interface OnTimerFinishListener {
        void onFinish();
    }

    /**
     * onPaiStart follows a start countdown and onPaiEnd an end countdown; neither changes this
     * view's status by itself.
     */
    public interface OnPaiStatusChangeListener {
        void onPaiStart();
        void onPaiEnd();
        /**
         * Optional hook, called with the bid price after a bid is accepted and the display has
         * been refreshed.
         */
        default void onBidSuccess(String price) {
        }
    }

}
