/*
 * Shows the detail screen for one find-cloth order named by the "findOrderId" extra, with an
 * "isPurchase" extra that decides whether the buyer or the bro mobile field is read and shown.
 * initData reads the extras, then initBaseUI starts three independent server requests: service
 * account info, the order detail and the favourite state. A successful detail response is stored
 * in the detail field and rendered by initDetailUI, which builds the media pager and calls
 * initButton to set up the contact buttons. Revealing contact info runs through getFindOrderPriMsg
 * and showPopWindow, which branch on the returned payWay; results are written back into detail and
 * the buttons rebuilt. Most click handlers read detail, which is set only after
 * getPurchaseOrderDetail succeeds.
 */
package com.midarel.pur.ui.findcloth;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cn.elvilix.module.base.dialog.FlQuickWindow;
import com.cn.elvilix.module.base.vp.ImageAndVideoManager;
import com.netease.nim.avchatkit.common.util.TimeUtil;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.findcloth.FindClothManager;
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
import com.midarel.trade.databinding.FlActivityPurchaseOrderDetailForSupportBinding;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * 找布订单详情
 */
public class FlPurchaseOrderDetailForSupportActivity extends BaseViewBindingActivity<FlActivityPurchaseOrderDetailForSupportBinding> {
    /**
     * Read from the intent and false when absent; both getMobile overloads use it to choose the
     * buyer or bro mobile, and it also switches the button labels, the send-message row and the
     * nickname row.
     */
    private boolean isPurchase;
    /**
     * Required order id; initData finishes the screen when it is empty, and it is sent with the
     * detail, favourite-state, paid-contact and click-count calls.
     */
    private String findOrderId;
    /**
     * Null until the detail request succeeds; later steps change it in place (finish flag, mobile,
     * nickname, show-contactor) so that initButton and doDone reflect the change without fetching
     * again.
     */
    private PurchaseOrderDetail detail;
    /**
     * Set only by showContactDialog from a contact message, in either mode; the call button falls
     * back to it when the detail's own mobile is empty.
     */
    private String broMobile;
    /**
     * Kept only when the detail carries a video with a non-blank id, and otherwise stays null when
     * handed to ImageAndVideoManager.
     */
    private VideoInfo videoInfo;
    /**
     * Created only when the detail has at least one image, so onPause checks it for null.
     */
    private ImageAndVideoManager imageAndVideoManager;
    /**
     * Filled asynchronously by getBroInfo; until it arrives, the service button in the more window
     * does nothing.
     */
    private String serviceAccid;


    /**
     * Passed as the type argument to the favourite query, add and remove calls, so all three refer
     * to the same category.
     */
    private final String COLLECT_TYPE = "8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this runs ahead of
        // super.onCreate and whatever content setup the base class does there.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The intent or its extras may be null; findOrderId then stays null and the check below
        // closes the screen.
        if (getIntent() != null && getIntent().getExtras() != null) {
            findOrderId = getIntent().getExtras().getString("findOrderId");
            isPurchase = getIntent().getExtras().getBoolean("isPurchase", false);
        }
        // Without an order id none of the requests can be made, so the activity is finished.
        if (TextUtils.isEmpty(findOrderId)) {
            finish();
        }
    }

    /**
     * Only a successful, non-null response updates serviceAccid; failure and error are ignored,
     * which leaves the service button without effect.
     */
    private void getBroInfo() {
        FindClothManager.getInstance().getBroPersonalInfo(context, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo info) {
                if (info != null) {
                    serviceAccid = info.getServiceAccid();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }

            @Override
            public void onError() {
            }
        });
    }


    @Override
    public void initBaseUI() {
        getBroInfo();
        // The status bar is made transparent in onCreate, so vStatus is sized to the status bar
        // height to push the content below it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.ivShare.setOnClickListener(view -> showShareDialog());
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anonymous subclass wires the window's favourite button to the
                // favourites-list route, and its service button to an IM chat with serviceAccid
                // once that has loaded.
                FlQuickWindow flQuickWindow = new FlQuickWindow(context, 1) {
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
                // The badge text is recomputed each time the window opens, capped by getMsgNum.
                flQuickWindow.updateMsgNum(getMsgNum());
                flQuickWindow.showAtLocation(binding.vStatus, Gravity.TOP);
            }
        });
        // In purchase mode the three labels are replaced before the detail arrives; initButton
        // later changes only their visibility, not their text.
        if (isPurchase) {
            binding.tvSnathOrder.setText("查看完整信息");
            binding.tvCall.setText("打电话");
            binding.tvPhone.setText("联系方式");
        }
        // The detail and favourite requests run in parallel; the favourite click handler reads
        // detail.getFindOrderId(), so it depends on the detail having loaded by the time it is
        // clicked.
        getPurchaseOrderDetail();
        getOrderIsCollect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so messages read elsewhere clear the dot; any
        // count other than "0" or empty, including "99+", shows it.
        String msgNum = getMsgNum();
        if (TextUtils.isEmpty(msgNum) || "0".equals(msgNum)) {
            binding.vDot.setVisibility(View.GONE);
        } else {
            binding.vDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caps the unread total for display; for example 150 gives "99+", 7 gives "7" and 0 gives "0".
     */
    private String getMsgNum() {
        int unReadNum = MessageManagerV2.getInstance().getAllUnReadNum();
        if (unReadNum > 99) {
            return "99+";
        }
        return String.valueOf(unReadNum);
    }

    private void showShareDialog() {
        // Asks for share data under the "findOrderDetailNew" key for the loaded order; a null
        // result or a failure shows nothing, and the tracking event is sent only once share data
        // exists.
        AppShareManager.getInstance().getAppShareInfo(context, "findOrderDetailNew", detail.getFindOrderId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo info) {
                if (info == null) {
                    return;
                }
                UMTracker.sendEvent(context, "social_share", "screen_name", getTrackerName());

                ShareHelper helper = new ShareHelper(context,
                        info.getShareTitle(), info.getShareContent(), info.getShareLogo(), info.getShareUrl(), getTrackerName());
                helper.showShareDialog();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 获取是否收藏
     */
    private void getOrderIsCollect() {
        PurchaseManager.getInstance().getOrderIsCollect(context, findOrderId, COLLECT_TYPE,
                new ServerResponseListener<Boolean>() {

                    @Override
                    public void onSuccess(Boolean isCollect) {
                        // A null result shows "not collected" and attaches no click listener;
                        // failure and error do the same, so the favourite icon and text become
                        // clickable only after the server returns a definite Boolean.
                        if (isCollect == null) {
                            setCollect(false);
                        } else {
                            setCollect(isCollect);
                            binding.ivCollect.setOnClickListener(onCollectClickListener);
                            binding.tvCollect.setOnClickListener(onCollectClickListener);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        setCollect(false);
                    }

                    @Override
                    public void onError() {
                        setCollect(false);
                    }
                });
    }

    /**
     * The selected state of ivCollect set here is what onCollectClickListener later reads to
     * choose between adding and removing the favourite.
     */
    private void setCollect(boolean isCollect) {
        binding.ivCollect.setSelected(isCollect);
        binding.tvCollect.setText(isCollect ? "已收藏" : "收藏");
    }

    /**
     * Shared by the icon and the text; it toggles based on ivCollect's selected state and changes
     * the UI only on success. A failed remove is silent, a failed add shows the server message,
     * and the click-count event is sent only for adds.
     */
    private OnMultiClickListener onCollectClickListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View view) {
            if (binding.ivCollect.isSelected()) {
                PurchaseManager.getInstance().disFavPurchaseV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        UMTracker.sendEvent(context, "cancel_favorites", "screen_name", getTrackerName());
                        ToastUtil.showToast("取消收藏成功~");
                        setCollect(false);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }

                    @Override
                    public void onError() {
                    }
                });
            } else {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find", "collect");//收藏
                PurchaseManager.getInstance().favPurchaseInfoV2(context, COLLECT_TYPE, detail.getFindOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", getTrackerName());
                        ToastUtil.showToast("收藏成功~");
                        setCollect(true);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        }
    };

    private void getPurchaseOrderDetail() {
        // On success the result is stored and rendered; a failure shows the server message, and an
        // error is silent and leaves detail null.
        FindClothManager.getInstance().getPurchaseOrderDetail(context, findOrderId, new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail purchaseOrderDetail) {
                // The field is assigned before rendering because initImage, initButton and
                // getMobile read the field rather than the parameter.
                detail = purchaseOrderDetail;
                initDetailUI(purchaseOrderDetail);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * The parameter shadows the field; on the only calling path both refer to the same object.
     */
    private void initDetailUI(PurchaseOrderDetail detail) {
        binding.tvSellerTitle.setText(detail.getTradeContent());
        binding.ivStar.setVisibility(detail.isStarBuyer() ? View.VISIBLE : View.GONE);
        binding.ivTextile.setVisibility(detail.isTextile() ? View.VISIBLE : View.GONE);
        binding.ivSend.setVisibility(detail.isExpress() ? View.VISIBLE : View.GONE);
        // The badge row is shown when at least one of the three flags is set.
        if (detail.isStarBuyer() || detail.isTextile() || detail.isExpress()) {
            binding.ll.setVisibility(View.VISIBLE);
        } else {
            binding.ll.setVisibility(View.GONE);
        }
        // Amount and unit are joined with no separator; for example amount "500" and unit "kg"
        // give "500kg".
        binding.tvSellerNum.setText(detail.getBuyAmount() + detail.getBuyUnit());
        // Only the exact value "1" selects the first label; any other value, including null,
        // selects the other.
        if (detail.getGoodRequire() != null && ("1").equals(detail.getGoodRequire())) {
            binding.tvSellerRequire.setText("现货");
        } else {
            binding.tvSellerRequire.setText("期货");
        }
        // Start and end times are each formatted by getTime and joined with a dash and a newline,
        // so the end time sits on a second line.
        binding.tvSellerIndate.setText(getTime(detail.getEffectTime()) + " ——\n" + getTime(detail.getInvalidTime()));
        // An exact match on the negotiable-price marker shows it without a unit and leaves
        // rlPrice's visibility unchanged. Otherwise a non-empty price gets a per-unit suffix, so
        // "12" with unit "m" reads "12元/m", and an empty price hides the row.
        if ("面议".equals(detail.getTargetPrice())) {
            binding.tvPrice.setText(detail.getTargetPrice());
        } else {
            if (!TextUtils.isEmpty(detail.getTargetPrice())) {
                binding.tvPrice.setText(detail.getTargetPrice() + "元/" + detail.getBuyUnit());
                binding.rlPrice.setVisibility(View.VISIBLE);
            } else {
                binding.rlPrice.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(detail.getFindWorkArea())) {
            binding.rlArea.setVisibility(View.GONE);
        } else {
            binding.tvArea.setText(detail.getFindWorkArea());
            binding.rlArea.setVisibility(View.VISIBLE);
        }
        // The whole parameter block is hidden only when all five fields are empty; each row below
        // is then shown or hidden on its own.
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
            // The weight unit is appended with no separator, the same way as the amount above.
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
        // The row's visibility depends on getWeavingMethod, while the text it shows comes from
        // getWeavingMethodType.
        if (TextUtils.isEmpty(detail.getWeavingMethod())) {
            binding.rlMakeType.setVisibility(View.GONE);
        } else {
            binding.rlMakeType.setVisibility(View.VISIBLE);
            binding.tvMakeType.setText(detail.getWeavingMethodType());
        }
        // When the order is done, ivStatus becomes INVISIBLE and keeps its layout space while
        // ivStatus2 and tvDone appear; otherwise all three are GONE. doDone repeats these three
        // lines.
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        // This has to come before initImage, because the manager takes videoInfo when it is
        // constructed.
        if (detail.getVideoView() != null && CommonUtils.isNotBlank(detail.getVideoView().getVideoId())) {
            videoInfo = detail.getVideoView();
        }
        // The pager is built only when there are images; a video alone does not create it.
        if (detail.getImages() != null && detail.getImages().size() > 0) {
            initImage();
        }
        initButton();
    }

    /**
     * Re-applies the finished-state views and the buttons after a caller has marked detail
     * finished locally, without reloading the detail.
     */
    private void doDone() {
        binding.ivStatus.setVisibility(detail.isOrderDone() ? View.INVISIBLE : View.GONE);
        binding.ivStatus2.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        binding.tvDone.setVisibility(detail.isOrderDone() ? View.VISIBLE : View.GONE);
        initButton();
    }

    /**
     * Collects the origin URL of each image in list order and builds the pager from those URLs
     * plus any video.
     */
    private void initImage() {
        ArrayList<String> imgList = new ArrayList<>();
        if (detail != null && detail.getImages() != null) {
            for (ImageInfo imageInfo : detail.getImages()
            ) {
                imgList.add(imageInfo.getOrigin());
            }
        }
        imageAndVideoManager = new ImageAndVideoManager(binding.svp, binding.bvp, imgList, videoInfo);
        imageAndVideoManager.initViewData();
    }

    /**
     * The request button and the call rows are never both visible, because one needs
     * !isShowContactor and the other isShowContactor. A finished order hides both, and with
     * contactor shown and a mobile present the call rows appear. Each call replaces the click
     * listeners set by the previous one.
     */
    private void initButton() {
        if (!detail.isShowContactor() && !detail.isOrderDone() && TextUtils.isEmpty(getMobile())) {
            binding.tvSnathOrder.setVisibility(View.VISIBLE);
        } else {
            binding.tvSnathOrder.setVisibility(View.GONE);
        }
        if (!detail.isShowContactor() || detail.isOrderDone() || TextUtils.isEmpty(getMobile())) {
            binding.rlCall.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
        } else {
            binding.rlCall.setVisibility(View.VISIBLE);
            binding.llPhone.setVisibility(View.VISIBLE);
            binding.tvPhoneNumber.setText(getMobile());
            if (isPurchase) {
                binding.llSendMsg.setVisibility(View.VISIBLE);
            } else {
                binding.llSendMsg.setVisibility(View.GONE);
            }

            // The nickname row is shown only in purchase mode and only with a non-empty nickname.
            if (isPurchase && !TextUtils.isEmpty(detail.getNickName())) {
                binding.rlNickname.setVisibility(View.VISIBLE);
                binding.tvNicknameValue.setText(detail.getNickName());
            } else {
                binding.rlNickname.setVisibility(View.GONE);
            }
        }

        // Counts the click, then asks for the contact message. A null result is only logged, a
        // failure shows the server message, and a non-null result is handed to showPopWindow.
        binding.tvSnathOrder.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, findOrderId, "find", "contact");
                FindClothManager.getInstance().getFindOrderPriMsg(context, detail.getFindOrderId(), new ServerResponseListener<FlOrderPriMsg>() {
                    @Override
                    public void onSuccess(FlOrderPriMsg flOrderPriMsg) {
                        if (flOrderPriMsg == null) {
                            Log.e("testt", "接口错误");
                            return;
                        } else {
                            UMTracker.sendEvent(context, "cloth_mediation_phone_click", "screen_name", getTrackerName());
                            showPopWindow(flOrderPriMsg);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        });
        // Prefers the detail's mode-specific mobile and falls back to broMobile only when that is
        // empty, which covers numbers revealed by showContactDialog, since it does not write them
        // into detail.
        binding.llCall.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View v) {
                CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find", "call");
                String phone = getMobile();
                if (TextUtils.isEmpty(phone) && !TextUtils.isEmpty(broMobile)) {
                    phone = broMobile;
                }
                PhoneUtil.showPhoneCallDialog(context, phone);
            }
        });
        // Without an IM account id it shows a toast and returns before the click count. Otherwise
        // it builds an order card for the chat, using the first image's big URL when one exists,
        // an empty receive id, and fixed flags marking it as a purchase card sent from the bro
        // side.
        binding.llSendMsg.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if (detail.getIm() == null || StringUtil.isBlank(detail.getIm().getAccid())) {
                    Toast.makeText(context, "该采购方暂未在平台开通实时通讯功能，请通过其他方式联系采购方", Toast.LENGTH_SHORT).show();
                    return;
                }
                CountManager.getInstance().sendClickEvent(context, detail.getFindOrderId(), "find", "im");

                UMTracker.sendEvent(context, "IM", "screen_name", "采购详情页");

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

    /**
     * The first switch either fills the dialog text and button label or acts immediately:
     * contact_success opens the contact dialog, order_finished marks the order done, and unknown
     * values are logged. Only the two pay_way, two not-enough and open_shop values reach the
     * dialog. For example, "pay_way_free" shows the reward-point text with the default button, and
     * confirming calls getFindOrderPayPriMsg("pay_way_free").
     */
    public void showPopWindow(FlOrderPriMsg msg) {
        // An empty payWay returns without any feedback.
        if (TextUtils.isEmpty(msg.getPayWay())) {
            return;
        }
        String contentMsg = "";
        // Keeps the default confirm label unless the recharge or shop case replaces it.
        String positiveMsg = "确定";
        String payway = msg.getPayWay();
        switch (payway) {
            case "balance_not_enough":  //消费点余额不足，请去会员办公室充值
            case "free_not_enough":   //消费点余额不足，请去会员办公室充值
                contentMsg = "消费点余额不足，请去会员办公室充值";
                positiveMsg = "查看充值步骤";
                break;
            case "open_shop":    //开通收费商铺查看
                contentMsg = "开通收费商铺查看";
                positiveMsg = "查看收费商铺套餐";
                break;
            case "contact_success":    //弹出电话窗口
                showContactDialog(msg);
                return;
            case "pay_way_balance":
                contentMsg = "消耗消费点10点";
                break;
            case "pay_way_free":
                contentMsg = "消耗奖励点10点";
                break;
            case "order_finished":
                ToastUtil.showToast("订单已完成");
                // The order is marked finished locally and the views refreshed, with no dialog and
                // no reload.
                detail.setFinishFlag("true");
                doDone();
                return;
            default:
                Log.e("testt", "接口返回错误");
                return;
        }

        new AlertDialog(context, 2).builder()
                .setMsg(contentMsg)
                .setNegativeButton("关闭", null)
                .setPositiveButton(positiveMsg, v -> {
                    // The second switch maps the same payWay to the confirm action: the pay cases
                    // spend points through a second request, the not-enough cases open the
                    // message's info URL in the web route, and open_shop opens the shop route.
                    switch (msg.getPayWay()) {
                        case "pay_way_balance":
                        case "pay_way_free":
                            getFindOrderPayPriMsg(msg.getPayWay());  //消耗积点后调用接口返回电话详情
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
                }).show();
    }

    private void showContactDialog(FlOrderPriMsg msg) {
        // A null message or a blank mode-specific mobile shows a mode-specific toast and reveals
        // nothing.
        if (msg == null || StringUtil.isBlank(getMobile(msg))) {
            if (isPurchase) {
                Toast.makeText(context, "还未设置联系方式~", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "该小哥还未设置联系方式~", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // The call rows are revealed directly rather than through initButton, and the number goes
        // into broMobile in either mode; detail is not updated, so the call button reaches the
        // number through its broMobile fallback.
        binding.rlCall.setVisibility(View.VISIBLE);
        binding.llPhone.setVisibility(View.VISIBLE);
        binding.tvSnathOrder.setVisibility(View.GONE);
        broMobile = getMobile(msg);
        // The nickname row is only ever shown here; an empty nickname leaves it as it was.
        if (!TextUtils.isEmpty(msg.getNickName())) {
            binding.rlNickname.setVisibility(View.VISIBLE);
            binding.tvNicknameValue.setText(msg.getNickName());
        }
        binding.tvPhoneNumber.setText(broMobile);
        new com.midarel.lib.ui.widget.AlertDialog(context).builder()
                .setMsg(broMobile)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", getTrackerName());
                        PhoneUtil.showPhoneCallDialog(context, broMobile);
                    }
                })
                .show();
    }

    /**
     * 根据返回的payWay 获取联系方式
     *
     * @param payWay
     */
    private void getFindOrderPayPriMsg(String payWay) {
        // Sends the chosen payWay to spend points for the contact. An order_finished reply is
        // handled as in showPopWindow. A non-empty mobile is written to the mode-specific field of
        // detail together with the nickname and a show-contactor flag, so the initButton call that
        // follows reveals the call rows if the order is not done. A null or empty reply still
        // re-runs initButton with the detail unchanged.
        FindClothManager.getInstance().getFindOrderPayPriMsg(context, findOrderId, payWay, new ServerResponseListener<FlOrderPriMsg>() {
            @Override
            public void onSuccess(FlOrderPriMsg msg) {
                if (msg != null && "order_finished".equals(msg.getPayWay())) {
                    ToastUtil.showToast("订单已完成");
                    detail.setFinishFlag("true");
                    doDone();
                    return;
                }
                if (msg != null && !TextUtils.isEmpty(getMobile(msg))) {
                    if (isPurchase) {
                        detail.setBuyerMobile(getMobile(msg));
                    } else {
                        detail.setBroMobile(getMobile(msg));
                    }
                    detail.setNickName(msg.getNickName());
                    detail.setShowContactor("true");
                }
                initButton();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Joins date, weekday and time with spaces, all taken from the same millisecond value; the
     * formats themselves come from TimeUtil.
     */
    private String getTime(long now) {
        String dataStringV4 = TimeUtil.getDateStringV4(now);
        String tString = TimeUtil.getTimeStringV2(now);
        return dataStringV4 + " " + TimeUtil.getWeekOfDate(new Date(now)) + " " + tString;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the media manager so playback stops; it stays null when the detail
        // had no images.
        if (imageAndVideoManager != null) {
            imageAndVideoManager.onPause();
        }
    }

    /**
     * Reads the field matching the mode from detail, so it must not run before the detail has
     * loaded.
     */
    private String getMobile() {
        if (isPurchase) {
            return detail.getBuyerMobile();
        } else {
            return detail.getBroMobile();
        }
    }

    /**
     * Reads the same mode-specific field from a contact message, so both overloads stay in step
     * with isPurchase.
     */
    private String getMobile(FlOrderPriMsg msg) {
        if (isPurchase) {
            return msg.getBuyerMobile();
        } else {
            return msg.getBroMobile();
        }
    }

    @Override
    public String getTrackerName() {
        return "小哥找布订单详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
