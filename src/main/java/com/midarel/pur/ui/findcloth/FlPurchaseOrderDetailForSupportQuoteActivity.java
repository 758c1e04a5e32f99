/*
 * Shows one find-cloth purchase order, chosen by the findOrderId intent extra, and lets the viewer
 * quote, unlock and call the contact, message the buyer, share and favourite it. initData reads
 * the extras and registers with EventBus, and initBaseUI, which needs findOrderId already read,
 * starts independent requests for the service account, the order detail and the favourite state.
 * The detail callback stores the order in the detail field, fills every section and builds the
 * bottom bar through initButton. The contact flow runs from the tvSnathOrder click through
 * showPopWindow, which branches on the server's payWay, to showContactDialog or
 * getFindOrderPayPriMsg, and both write the revealed phone into broMobile or detail before the bar
 * is redrawn. isPurchase switches every phone lookup between the buyer and bro fields.
 */
package com.midarel.pur.ui.findcloth;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.dialog.FlQuickWindow;
import com.cn.elvilix.module.base.vp.ImageAndVideoManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlOrderPriMsg;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.midarel.model.im.NimFlOrderInfo;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.FlActivityPurchaseOrderDetailForSupportQuoteBinding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for an order the viewer may quote on; all views come from the generated binding supplied
 * by the base activity.
 */
public class FlPurchaseOrderDetailForSupportQuoteActivity extends BaseViewBindingActivity<FlActivityPurchaseOrderDetailForSupportQuoteBinding> {

    /**
     * Order id from the intent extras; a missing or empty value makes initData finish the page,
     * and every request and tracking event below is keyed on it.
     */
    private String findOrderId;
    /**
     * Order returned by the server, null until getPurchaseOrderDetail succeeds; local results
     * later change it in place (finish flag, mobiles, nickname, showContactor) instead of fetching
     * it again.
     */
    private PurchaseOrderDetail detail;
    /**
     * Intent flag, false by default; when true both getMobile overloads read buyer fields instead
     * of bro fields, the contact buttons are relabelled, and the message and nickname rows may
     * appear.
     */
    private boolean isPurchase;

    /**
     * Created only in initImage, so it stays null for orders without images and onPause has to
     * check it.
     */
    private ImageAndVideoManager imageAndVideoManager;
    /**
     * Set only when the detail carries a video with a non-blank id; initDetailUI assigns it before
     * calling initImage because the manager takes it at construction.
     */
    private VideoInfo videoInfo;
    /**
     * Chat account from getBroPersonalInfo; stays null if that call fails or has not returned, and
     * then the quick window's server button does nothing.
     */
    private String serviceAccid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content view is set, so the window and status
        // bar styling run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getTrackerName() {
        // Page name for the tracker; the same text is passed as screen_name in the share, phone
        // and IM events below.
        return "抢单报价详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy so onFlQuoteEvent receives quote events only
        // while this page exists.
        EventBus.getDefault().register(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            findOrderId = getIntent().getExtras().getString("findOrderId");
            isPurchase = getIntent().getExtras().getBoolean("isPurchase", false);
            // Footprint payload: order id, user id only when someone is logged in, the current
            // time in milliseconds and type "3", sent as one JSON string.
            Map<String, String> map = new HashMap<>();
            map.put("findclothorderId", findOrderId);
            if (LoginManager.getInstance().getUser() != null) {
                map.put("userId", LoginManager.getInstance().getUser().getAccountId());
            }
            map.put("date", String.valueOf(System.currentTimeMillis()));
            map.put("type", "3");
            UMTracker.sendEvent(context, "offer_foot_print", "print_info", JSONObject.toJSONString(map));
        }

        // Catches both an intent without extras and an empty id; finish only schedules the close,
        // and the method ends right after.
        if (TextUtils.isEmpty(findOrderId)) {
            finish();
        }
    }

    /**
     * Used only to learn the service chat account for the quick window; failure and error are
     * ignored and leave serviceAccid null.
     */
    private void getBroInfo() {
        FindClothManager.getInstance().getBroPersonalInfo(context, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo flBroInfo) {
                if (flBroInfo != null) {
                    serviceAccid = flBroInfo.getServiceAccid();
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initBaseUI() {
        getBroInfo();
        // Spacer sized to the status bar height so the header sits below the transparent status
        // bar set up in onCreate.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);

        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.ivShare.setOnClickListener(view -> showShareDialog());

        binding.ivMore.setOnClickListener(view -> {
            // The favourite button opens the favourites route, and the server button opens a chat
            // only after serviceAccid has arrived.
            FlQuickWindow window = new FlQuickWindow(context, 1) {
                @Override
                public void onFavBtnClick() {
                    ARouterHelper.build("/activity_main/my_fav_pro_pur").navigation();
                }

                @Override
                public void onServerBtnClick() {
                    if (!TextUtils.isEmpty(serviceAccid)) {
                        NimIMChatUtil.startChat(context, serviceAccid);
                    }
                }
            };
            // Unread count is capped by getMsgNum before it reaches the window.
            window.updateMsgNum(getMsgNum());
            window.showAtLocation(binding.vStatus, Gravity.TOP);

        });

        // In purchase mode the same three views are relabelled for viewing full info, calling and
        // the contact row.
        if (isPurchase) {
            binding.tvSnathOrder.setText("查看完整信息");
            binding.tvCall.setText("打电话");
            binding.tvPhone.setText("联系方式");
        }

        // The two requests run independently: one fills the order sections and the bottom bar, the
        // other only the favourite icon and text, so their callbacks may arrive in either order.
        getPurchaseOrderDetail();
        getOrderIsCollect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String msgNum = getMsgNum();
        // The dot shows for any count other than "0", including the capped "99+", and is refreshed
        // each time the page resumes.
        if (!TextUtils.isEmpty(msgNum) && !"0".equals(msgNum)) {
            binding.vDot.setVisibility(View.VISIBLE);
        } else {
            binding.vDot.setVisibility(View.GONE);
        }
    }

    private String getMsgNum() {
        int unReadNum = MessageManagerV2.getInstance().getAllUnReadNum();
        // Counts above 99 collapse to "99+": 150 gives "99+", 7 gives "7".
        return unReadNum > 99 ? "99+" : String.valueOf(unReadNum);
    }

    private void showShareDialog() {
        // Share info is requested with the loaded order's id, so tapping share before the detail
        // arrives does nothing.
        if (detail == null) {
            return;
        }
        AppShareManager.getInstance().getAppShareInfo(context, "findOrderDetailQuote", detail.getFindOrderId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo shareInfo) {
                // A null share result or a failed request shows no dialog and no message.
                if (shareInfo == null) {
                    return;
                }
                UMTracker.sendEvent(context, "social_share", "screen_name", "抢单报价详情页");
                String title = shareInfo.getShareTitle();
                String content = shareInfo.getShareContent();
                String imgUrl = shareInfo.getShareLogo();
                String url = shareInfo.getShareUrl();
                new ShareHelper(context, title, content, imgUrl, url, "抢单报价详情页").showShareDialog(false);
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        });


    }

    private void getPurchaseOrderDetail() {
        FindClothManager.getInstance().getPurchaseOrderDetail(context, findOrderId, new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail purchaseOrderDetail) {
                // The result is stored first because later click handlers and getMobile read the
                // detail field, not this parameter.
                FlPurchaseOrderDetailForSupportQuoteActivity.this.detail = purchaseOrderDetail;
                initDetailUI(detail);
            }

            @Override
            public void onFailed(String code, String message) {

                // Failure shows the server message; onError stays silent and the page keeps its
                // empty layout.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initDetailUI(PurchaseOrderDetail detail) {
        binding.tvSellerTitle.setText(detail.getTradeContent());
        binding.ivStar.setVisibility(detail.isStarBuyer() ? View.VISIBLE : View.GONE);
        binding.ivTextile.setVisibility(detail.isTextile() ? View.VISIBLE : View.GONE);
        binding.ivSend.setVisibility(detail.isExpress() ? View.VISIBLE : View.GONE);
        // The badge row is hidden only when all three badges are off; for example star false,
        // textile true and express false keeps it visible.
        if (!detail.isStarBuyer() && !detail.isTextile() && !detail.isExpress()) {
            binding.ll.setVisibility(View.GONE);
        } else {
            binding.ll.setVisibility(View.VISIBLE);
        }
        // Amount and unit are joined with no separator, so 500 and "kg" show as "500kg".
        binding.tvSellerNum.setText(detail.getBuyAmount() + detail.getBuyUnit());
        // Only "1" selects the spot-goods label; null or any other value shows the futures label.
        if (detail.getGoodRequire() != null && "1".equals(detail.getGoodRequire())) {
            binding.tvSellerRequire.setText("现货");
        } else {
            binding.tvSellerRequire.setText("期货");
        }
        // Start and end of validity, each formatted by getTime, joined by a dash and a line break.
        binding.tvSellerIndate.setText(getTime(detail.getEffectTime()) + " —\n" + getTime(detail.getInvalidTime()));
        // Three cases: the negotiable marker is shown as is without touching rlPrice, any other
        // non-empty value gets a per-unit suffix (for example "12.5" and unit "m" give "12.5元/m")
        // and shows the row, and an empty value hides the row.
        if ("面议".equals(detail.getTargetPrice())) {
            binding.tvPrice.setText(detail.getTargetPrice());
        } else if (!TextUtils.isEmpty(detail.getTargetPrice())) {
            binding.tvPrice.setText(detail.getTargetPrice() + "元/" + detail.getBuyUnit());
            binding.rlPrice.setVisibility(View.VISIBLE);
        } else {
            binding.rlPrice.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(detail.getFindWorkArea())) {
            binding.rlArea.setVisibility(View.GONE);
        } else {
            binding.tvArea.setText(detail.getFindWorkArea());
            binding.rlArea.setVisibility(View.VISIBLE);
        }
        // The whole spec block is hidden only when all five spec values are empty; each row below
        // then shows or hides on its own value.
        if (TextUtils.isEmpty(detail.getComposition())
                && TextUtils.isEmpty(detail.getWidth())
                && TextUtils.isEmpty(detail.getWeight())
                && TextUtils.isEmpty(detail.getColor())
                && TextUtils.isEmpty(detail.getWeavingMethod())) {
            binding.llParam.setVisibility(View.GONE);
        } else {
            binding.llParam.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(detail.getComposition())) {
            binding.rlComponent.setVisibility(View.GONE);
        } else {
            binding.tvComponent.setText(detail.getComposition());
            binding.rlComponent.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(detail.getWidth())) {
            binding.rlLarghezza.setVisibility(View.GONE);
        } else {
            binding.tvLarghezza.setText(detail.getWidth());
            binding.rlLarghezza.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(detail.getWeight())) {
            binding.rlGrammage.setVisibility(View.GONE);
        } else {
            // Weight and its unit are joined directly, like the amount above.
            binding.tvGrammage.setText(detail.getWeight() + detail.getWeightUnit());
            binding.rlGrammage.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(detail.getColor())) {
            binding.rlColor.setVisibility(View.GONE);
        } else {
            binding.tvColor.setText(detail.getColor());
            binding.rlColor.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(detail.getWantAddress())) {
            binding.rlAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setText(detail.getWantAddress());
            binding.rlAddress.setVisibility(View.VISIBLE);
        }
        // Row visibility follows getWeavingMethod while the text shown comes from
        // getWeavingMethodType.
        if (TextUtils.isEmpty(detail.getWeavingMethod())) {
            binding.rlMakeType.setVisibility(View.GONE);
        } else {
            binding.rlMakeType.setVisibility(View.VISIBLE);
            binding.tvMakeType.setText(detail.getWeavingMethodType());
        }
        // For a done order ivStatus stays INVISIBLE so it keeps its space, ivStatus2 and the done
        // label appear and the favourite control is hidden; for an open order all three status
        // views are GONE.
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.llCollect.setVisibility(detail.isOrderDone() ? View.GONE : View.VISIBLE);

        // A video object without a non-blank id is treated as no video.
        if (detail.getVideoView() != null && CommonUtils.isNotBlank(detail.getVideoView().getVideoId())) {
            videoInfo = detail.getVideoView();
        }

        // The image and video pager is built only when images exist, so a video alone is never
        // shown and imageAndVideoManager stays null.
        if (detail.getImages() != null && detail.getImages().size() > 0) {
            initImage();
        }

        initButton();
    }

    /**
     * Redraws only the done-state views after the finish flag was set locally, then rebuilds the
     * buttons; llCollect visibility is left as it was.
     */
    private void doDone() {
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);

        initButton();
    }

    private void initImage() {
        // Collects each image's origin URL for the pager.
        ArrayList<String> imgList = new ArrayList<>();
        if (detail != null && detail.getImages() != null) {
            for (ImageInfo image :
                    detail.getImages()) {
                imgList.add(image.getOrigin());
            }
        }
        // The video and image tab bar appears only when the order has at least one image and a
        // video with an id.
        if (imgList.size() > 0 && videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoId())) {
            binding.llVideoImage.setVisibility(View.VISIBLE);
        } else {
            binding.llVideoImage.setVisibility(View.GONE);
        }

        // The tab views must be handed to svp before the manager is created and asked to load its
        // data.
        binding.svp.initTopView(binding.llVideoImage, binding.llVideo, binding.llImage, binding.vDotVideo, binding.vDotImage, binding.tvVideo, binding.tvImage);
        imageAndVideoManager = new ImageAndVideoManager(binding.svp, binding.bvp, imgList, videoInfo);
        imageAndVideoManager.initViewData();
    }

    /**
     * Rebuilds the bottom bar from detail, isPurchase and the current mobile; it runs after the
     * first render and again after each local change to detail, re-setting visibilities and
     * replacing click listeners each time.
     */
    private void initButton() {
        // The order's owner sees neither the contact row nor the button bar, and no listeners are
        // set.
        if (detail.isOwner()) {
            binding.llPhone.setVisibility(View.GONE);
            binding.rlBtn.setVisibility(View.GONE);
            return;
        }
        binding.rlBtn.setVisibility(View.VISIBLE);
        // The unlock button shows only while the contact is hidden, the order is open and no
        // mobile is known; otherwise the quote button is narrowed and placed after the call block
        // with no start margin.
        if (!detail.isShowContactor() && !detail.isOrderDone() && TextUtils.isEmpty(getMobile())) {
            binding.tvSnathOrder.setVisibility(View.VISIBLE);
        } else {
            binding.tvSnathOrder.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvQuote.getLayoutParams();
            layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_230);
            layoutParams.addRule(RelativeLayout.END_OF, R.id.rl_call);
            layoutParams.setMarginStart(0);
            binding.tvQuote.setLayoutParams(layoutParams);
        }
        // The contact row needs all three: showContactor set, order still open and a non-empty
        // mobile for the current side.
        if (detail.isShowContactor() && !detail.isOrderDone() && !TextUtils.isEmpty(getMobile())) {
            binding.rlCall.setVisibility(View.VISIBLE);
            binding.llPhone.setVisibility(View.VISIBLE);
            binding.tvPhoneNumber.setText(getMobile());
            if (isPurchase) {
                binding.llSendMsg.setVisibility(View.VISIBLE);
            } else {
                binding.llSendMsg.setVisibility(View.GONE);
            }
            if (isPurchase && !TextUtils.isEmpty(detail.getNickName())) {
                binding.rlNickname.setVisibility(View.VISIBLE);
                binding.tvNicknameValue.setText(detail.getNickName());
            } else {
                binding.rlNickname.setVisibility(View.GONE);
            }
        } else {
            binding.rlCall.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
        }
        // Done orders hide the quote button; an order already quoted shows a disabled quoted
        // label; otherwise the button is enabled unless quotes are full and shows the count out of
        // 3, so quoteNum 2 gives "(2/3)".
        if (detail.isOrderDone()) {
            binding.tvQuote.setVisibility(View.GONE);
        } else {
            binding.tvQuote.setVisibility(View.VISIBLE);
            if (detail.hasQuote()) {
                binding.tvQuote.setEnabled(false);
                binding.tvQuote.setText("已报价");
            } else {
                binding.tvQuote.setEnabled(!detail.isQuoteFull());
                binding.tvQuote.setText("我要报价(" + detail.getQuoteNum() + "/3)");
            }
            // Sends the quote tracking event, then opens FlSupportQuoteActivity with the order id;
            // a matching FlQuoteEvent later marks the button as quoted in onFlQuoteEvent.
            binding.tvQuote.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("steps", "我要报价");
                    map.put("object", "小哥找布订单");
                    map.put("offer_id", findOrderId);
                    if (LoginManager.getInstance().getUser() != null) {
                        map.put("userId", LoginManager.getInstance().getUser().getAccountId());
                    }
                    UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(map));
                    Bundle bundle = new Bundle();
                    bundle.putString("findOrderId", findOrderId);
                    CommonUtils.jumpTo(context, FlSupportQuoteActivity.class, bundle);
                }
            });
        }
        binding.tvSnathOrder.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find", "contact");
                // Asks the server how the contact can be unlocked for this order; a null reply is
                // only logged, a failure shows the server message.
                FindClothManager.getInstance().getFindOrderPriMsg(context, detail.getFindOrderId(), new ServerResponseListener<FlOrderPriMsg>() {
                    @Override
                    public void onSuccess(FlOrderPriMsg flOrderPriMsg) {
                        if (flOrderPriMsg == null) {
                            Log.e("testt", "接口错误");
                            return;
                        }
                        UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "抢单报价详情页");
                        showPopWindow(flOrderPriMsg);
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onError() {

                    }

                });

            }
        });
        binding.llCall.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View view) {
                UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "抢单报价详情页");
                CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find", "call");
                // Prefers the mobile stored in detail and falls back to broMobile, which is set
                // only by showContactDialog after a contact_success reply.
                String mobile = getMobile();
                if (TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(broMobile)) {
                    mobile = broMobile;
                }
                PhoneUtil.showPhoneCallDialog(context, mobile);
            }
        });
        binding.llSendMsg.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // Messaging needs the buyer's IM account; without a non-blank accid a toast says
                // the buyer has no real-time chat and no chat opens.
                if (detail.getIm() == null || StringUtil.isBlank(detail.getIm().getAccid())) {
                    Toast.makeText(context, "该采购方暂未在平台开通实时通讯功能，请通过其他方式联系采购方", Toast.LENGTH_SHORT).show();
                    return;
                }
                CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find", "im");
                UMTracker.sendEvent(context, "IM", "screen_name", "抢单报价详情页");
                // Order card sent into the chat: the first image's big URL when images exist,
                // name, price, amount, unit and order number, with the bro flags set and the type
                // "purchase".
                NimFlOrderInfo nimFlOrderInfo = new NimFlOrderInfo();
                nimFlOrderInfo.setFlOrderId(detail.getFindOrderId());
                if (detail.getImages() != null && detail.getImages().size() > 0) {
                    nimFlOrderInfo.setFlOrderImg(detail.getImages().get(0).getBig());
                }
                nimFlOrderInfo.setFlOrderName(detail.getTradeContent());
                nimFlOrderInfo.setFlOrderPrice(detail.getGoodPrice());
                nimFlOrderInfo.setOrderReceiveId("");
                nimFlOrderInfo.setFlBuyAmount(detail.getBuyAmount());
                nimFlOrderInfo.setFlBuyUnit(detail.getBuyUnit());
                nimFlOrderInfo.setFlOrderNo(detail.getOrderNo());
                nimFlOrderInfo.setFormBro(true);
                nimFlOrderInfo.setFlIsBroMessage("1");
                nimFlOrderInfo.setFlOrderType("purchase");
                NimIMChatUtil.startChat(context, nimFlOrderInfo, detail.getIm().getAccid());
            }
        });

    }

    public void showPopWindow(FlOrderPriMsg msg) {
        // An empty payWay gives no dialog and no message.
        if (TextUtils.isEmpty(msg.getPayWay())) {
            return;
        }
        String message = "";
        String negativeBtn = "关闭";
        String positiveBtn = "确定";
        // contact_success and order_finished act at once and return; unknown codes are logged and
        // ignored; the remaining codes fill the message and button text for the dialog below.
        switch (msg.getPayWay()) {
            case "contact_success":
                showContactDialog(msg);
                return;
            // Both payment paths cost 10 points, drawn from reward points or from consumption
            // balance.
            case "pay_way_free":
                message = "消耗奖励点10点";
                break;
            case "pay_way_balance":
                message = "消耗消费点10点";
                break;
            // Both not-enough codes share one message and a positive button that opens the
            // recharge steps page.
            case "balance_not_enough":
            case "free_not_enough":
                message = "消费点余额不足，请去会员办公室充值";
                positiveBtn = "查看充值步骤";
                break;
            case "order_finished":
                ToastUtil.showToast("订单已完成");
                // Marks the order finished locally and redraws through doDone instead of fetching
                // the detail again.
                detail.setFinishFlag("true");
                doDone();
                return;
            case "open_shop":
                message = "开通收费商铺查看";
                positiveBtn = "查看收费商铺套餐";

                break;
            default:
                Log.e("testt", "接口返回错误");
                return;
        }
        // The negative button only closes; the positive button switches on the same payWay again:
        // payment codes call getFindOrderPayPriMsg, not-enough codes open the web page at infoUrl,
        // and open_shop opens the shop membership route.
        new AlertDialog(context, 2).builder()
                .setMsg(message)
                .setNegativeButton(negativeBtn, null)
                .setPositiveButton(positiveBtn, view -> {
                    switch (msg.getPayWay()) {
                        case "pay_way_free":
                        case "pay_way_balance":
                            getFindOrderPayPriMsg(msg.getPayWay());
                            break;
                        case "balance_not_enough":
                        case "free_not_enough":
                            Bundle bundle = new Bundle();
                            bundle.putString("url", msg.getInfoUrl());
                            ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
                            break;
                        case "open_shop":
                            ARouterHelper.build("/activity_company/shop_vip").navigation();
                            break;
                        default:
                            Log.e("testt", "接口返回错误");
                            return;
                    }
                })
                .show();
    }

    /**
     * Phone revealed by a contact_success reply, kept apart from detail; the call button uses it
     * when getMobile() is empty.
     */
    private String broMobile;

    private void showContactDialog(FlOrderPriMsg msg) {
        // A null reply or a blank phone for the current side shows a toast whose wording depends
        // on isPurchase, and nothing else changes.
        if (msg == null || StringUtil.isBlank(getMobile(msg))) {
            Toast.makeText(context, isPurchase ? "还未设置联系方式~" : "该小哥还未设置联系方式~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reveals the call block and moves the quote button after it, the same layout change
        // initButton makes when the unlock button is hidden.
        binding.rlCall.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tvQuote.getLayoutParams();
        layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_230);
        layoutParams.addRule(RelativeLayout.END_OF, R.id.rl_call);
        layoutParams.setMarginStart(0);
        binding.tvQuote.setLayoutParams(layoutParams);
        binding.llPhone.setVisibility(View.VISIBLE);
        binding.tvSnathOrder.setVisibility(View.GONE);
        broMobile = getMobile(msg);
        // The nickname row is only shown here when a nickname arrives; it is never hidden in this
        // method.
        if (!TextUtils.isEmpty(msg.getNickName())) {
            binding.rlNickname.setVisibility(View.VISIBLE);
            binding.tvNicknameValue.setText(msg.getNickName());
        }
        binding.tvPhoneNumber.setText(broMobile);
        // Confirmation showing the number; the call button sends both phone events and hands
        // broMobile to the phone dialog.
        AlertDialog alertDialog = new AlertDialog(context).builder().setMsg(broMobile)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "抢单报价详情页");
                        UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "抢单报价详情页");
                        PhoneUtil.showPhoneCallDialog(context, broMobile);
                    }
                });
        alertDialog.show();
    }

    /**
     * Favourite type code sent with the favourite query and with both toggle requests for this
     * kind of order.
     */
    private final String COLLECT_TYPE = "8";

    private void getOrderIsCollect() {
        PurchaseManager.getInstance().getOrderIsCollect(context, findOrderId, COLLECT_TYPE, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A null result, a failure and an error all render as not favourited, and only a
                // non-null result attaches the toggle listener, so after a failed query tapping
                // the row does nothing.
                if (result == null) {
                    setCollect(false);
                } else {
                    setCollect(result);
                    binding.llCollect.setOnClickListener(onCollectClickListener);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                setCollect(false);
            }

            @Override
            public void onError() {
                setCollect(false);
            }
        });
    }

    private OnMultiClickListener onCollectClickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            // The icon's selected state, written only by setCollect, is the only record of whether
            // the order is favourited; the UI flips only after the server confirms.
            if (binding.ivCollect.isSelected()) {
                PurchaseManager.getInstance().disFavPurchaseV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String found) {
                        UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "小哥找布订单详情页");
                        ToastUtil.showToast("取消收藏成功~");
                        setCollect(false);
                    }

                    @Override
                    public void onFailed(String code, String message) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find", "collect");
                PurchaseManager.getInstance().favPurchaseInfoV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String found) {
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "小哥找布订单详情页");
                        ToastUtil.showToast("收藏成功~");
                        setCollect(true);
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // Failure to add shows the server message; a failed removal stays silent
                        // and keeps the icon selected.
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    };

    private void setCollect(boolean collect) {
        // Selected icon and "已收藏" text mark a favourited order, the plain text marks one that is
        // not.
        binding.ivCollect.setSelected(collect);
        binding.tvCollect.setText(collect ? "已收藏" : "收藏");
    }

    /**
     * 按支付方式获取订单联系方式
     */
    private void getFindOrderPayPriMsg(String payWay) {
        FindClothManager.getInstance().getFindOrderPayPriMsg(context, findOrderId, payWay, new ServerResponseListener<FlOrderPriMsg>() {
            @Override
            public void onSuccess(FlOrderPriMsg msg) {
                // A finished reply is handled as in showPopWindow: local finish flag, toast, then
                // doDone.
                if (msg != null && "order_finished".equals(msg.getPayWay())) {
                    ToastUtil.showToast("订单已完成");
                    detail.setFinishFlag("true");
                    doDone();
                    return;
                }
                // A reply with a phone is written into detail on the side chosen by isPurchase,
                // along with the nickname and showContactor "true", so the initButton call below
                // reveals the contact row; a null or phoneless reply leaves detail unchanged but
                // the buttons are still rebuilt.
                if (msg == null || TextUtils.isEmpty(getMobile(msg))) {

                } else {
                    if (isPurchase) {
                        detail.setBuyerMobile(getMobile(msg));
                    } else {
                        detail.setBroMobile(getMobile(msg));
                    }
                    detail.setNickName(msg.getNickName());
                    detail.setShowContactor(String.valueOf(true));
                }
                initButton();
            }

            @Override
            public void onFailed(String code, String message) {
                // Failure shows the server message and leaves the buttons as they were.
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {

            }
        });
    }

    private String getTime(long time) {
        // Joins the date, the weekday and the time of day from the TimeUtil formatters, separated
        // by single spaces.
        String day = TimeUtil.getDateStringV4(time);
        String time2 = TimeUtil.getTimeStringV2(time);
        return day + " " + TimeUtil.getWeekOfDate(new Date(time)) + " " + time2;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Media is paused only when initImage has built the manager.
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onPause();
        }
    }

    private String getMobile() {
        // Reads from detail, so it may only be called after the detail has loaded; purchase mode
        // uses the buyer's phone, otherwise the bro's.
        if (isPurchase) {
            return detail.getBuyerMobile();
        }
        return detail.getBroMobile();
    }

    private String getMobile(FlOrderPriMsg msg) {
        // Same side choice as getMobile(), applied to a contact reply instead of the stored
        // detail.
        if (isPurchase) {
            return msg.getBuyerMobile();
        }
        return msg.getBroMobile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy so no further quote events reach views of the
        // destroyed page.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFlQuoteEvent(FlSupportQuoteActivity.FlQuoteEvent event) {
        // Only events for this page's order count; the button is switched to quoted directly,
        // without fetching the detail again.
        if (findOrderId != null && event.findOrderId != null && findOrderId.equals(event.findOrderId)) {
            binding.tvQuote.setText("已报价");
            binding.tvQuote.setEnabled(false);
        }
    }
}
