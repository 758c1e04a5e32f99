/*
 * Adds banners above the chat list that each send a structured card into the current session: a
 * pending order taken from TradeManager, and a product, purchase or order-type item passed in the
 * fragment arguments under "info". Each send button builds a custom attachment and wraps it with
 * MessageBuilder.createCustomMessage, using the inherited sessionId and sessionType. It then hides
 * part of its banner and passes the message to sendMessage. The fragment registers with the event
 * bus at the top of onCreateView and unregisters in onDestroyView, so each SendOrderEvent posted
 * in between also sends an order card. onActivityCreated sets up a reminder button, and the input
 * panel and action list are replaced with custom ones.
 */
package com.midarel.nim.chat.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.NotificationSetUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.im.NimFlOrderInfo;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.nim.chat.action.CurtainOrderAction;
import com.midarel.nim.chat.action.ProAction;
import com.midarel.nim.ui.curtain.SendOrderEvent;
import com.midarel.nimbase.R;
import com.midarel.nim.ui.action.NimImageAction;
import com.midarel.nim.ui.action.NimVideoAction;
import com.midarel.nimbase.ui.attachment.FlOrderAttachment;
import com.midarel.nimbase.ui.attachment.LXJOrderAttachment;
import com.midarel.nimbase.ui.attachment.MsgViewHolderFlOrder;
import com.midarel.nim.ui.attachment.ProAttachment;
import com.midarel.nim.ui.attachment.PurAttachment;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class NimMessageFragment extends MessageFragment {

    /**
     * Product banner views. The child views are looked up only when the arguments carry a
     * NimProInfo, so otherwise they stay null.
     */
    private RelativeLayout proRl;
    private ImageView proImg;
    private TextView proNameTv;
    private TextView proPriceTv;
    private TextView ProUnitTv;
    private TextView sendTv;

    /**
     * Purchase banner views, filled by both the NimPurInfo and the NimFlOrderInfo branches. Its
     * child views are looked up only in those branches.
     */
    private RelativeLayout purRl;
    private ImageView purImg;
    private TextView purNameTv;
    private TextView purNumTv;
    private TextView sendPurTv;

    /**
     * Prompt banner; the callback below shows it only when the notification check reports that
     * notifications are disabled.
     */
    private RelativeLayout rlNoticeSwitch;
    private TextView tvOpenPushSetting;
    private ImageView tvClosePushSetting;

    /**
     * Pending-order banner, filled from TradeManager's current order when one is set.
     */
    private RelativeLayout rlCurtainOrder;
    private ShapeableImageView imgCurtainOrder;
    private TextView tvOrderPrice;
    private ImageView ivClose;
    private TextView tvSendOrder;

    /**
     * A single instance per fragment, used by formatTime for both order-card paths.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration comes before the early return below, so the unregister in onDestroyView
        // always has a matching register.
        EventBusUtil.register(this);
        rootView = inflater.inflate(R.layout.nim_fragment_msg_list, container, false);

        Bundle info = getArguments();

        // These views are found before the arguments check. When the arguments are null the method
        // returns early, and every banner keeps the visibility its layout gives it.
        proRl = rootView.findViewById(R.id.rl_pro);
        purRl = rootView.findViewById(R.id.rl_pur);

        rlNoticeSwitch = rootView.findViewById(R.id.rl_notice_switch);
        tvOpenPushSetting = rootView.findViewById(R.id.tv_open_push_setting);
        tvClosePushSetting = rootView.findViewById(R.id.tv_close_push_setting);

        rlCurtainOrder = rootView.findViewById(R.id.rl_curtain_order);
        imgCurtainOrder = rootView.findViewById(R.id.iv_curtain);
        tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
        ivClose = rootView.findViewById(R.id.iv_close);
        tvSendOrder = rootView.findViewById(R.id.tv_send_order);

        if (info == null) {
            return rootView;
        }
        // 是否开启了消息通知
        NotificationSetUtil.OpenNotificationSetting(getActivity(), new NotificationSetUtil.OnNextListener() {
            @Override
            public void onEnable() {
                rlNoticeSwitch.setVisibility(View.GONE);
            }

            @Override
            public void onDisable() {
                rlNoticeSwitch.setVisibility(View.VISIBLE);

                tvClosePushSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rlNoticeSwitch.setVisibility(View.GONE);
                    }
                });

                tvOpenPushSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NotificationSetUtil.gotoSet(getActivity());
                        rlNoticeSwitch.setVisibility(View.GONE);
                    }
                });
            }
        });

        // The current order is used only once: it is read, shown, and then cleared in
        // TradeManager. The click handler keeps its own reference to orderInfo, so sending still
        // works after the manager's value is cleared.
        if (TradeManager.getInstance().getCurrentOrderInfo() != null) {
            rlCurtainOrder.setVisibility(View.VISIBLE);
            OrderInfo orderInfo = TradeManager.getInstance().getCurrentOrderInfo();
            ImageLoaderHelper.displayImage(getActivity(), firstImageOrigin(orderInfo), imgCurtainOrder);
            // Whatever getFinalPrice returns is prefixed with the currency sign; for example, 12.5
            // shows as "￥12.5".
            tvOrderPrice.setText("￥" + orderInfo.getFinalPrice());
            ivClose.setOnClickListener(view -> rlCurtainOrder.setVisibility(View.GONE));
            tvSendOrder.setOnClickListener(view -> {
                // The image here comes from the first product's getProductImage. The banner
                // picture and the event path instead use firstImageOrigin, which reads the first
                // entry of getProductImageList. An empty string is passed when there is no product
                // or no image.
                LXJOrderAttachment attachment = new LXJOrderAttachment(
                        firstProductName(orderInfo),
                        orderInfo.getProductList() == null || orderInfo.getProductList().size() == 0
                                || orderInfo.getProductList().get(0).getProductImage() == null
                                ? "" : orderInfo.getProductList().get(0).getProductImage().getOrigin(),
                        orderInfo.getFinalPrice(), orderInfo.getOrderId(),
                        orderInfo.getOrderNo(), formatTime(orderInfo.getOrderTime()));

                // The banner is hidden before the send, so the card cannot be sent again from this
                // banner.
                IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的订单消息~", attachment);
                rlCurtainOrder.setVisibility(View.GONE);
                sendMessage(message);
            });
            // Clearing happens after the listener captures orderInfo, so the banner still has its
            // data.
            TradeManager.getInstance().setCurrentOrderInfo(null);
        } else {
            rlCurtainOrder.setVisibility(View.GONE);
        }

        // At most one branch below matches. A null or unrecognised parcelable falls into both else
        // branches, which hide the product and purchase banners.
        Parcelable parcelable = info.getParcelable("info");
        if (parcelable instanceof NimProInfo) {
            proNameTv = rootView.findViewById(R.id.tv_pro_name);
            proPriceTv = rootView.findViewById(R.id.tv_price);
            ProUnitTv = rootView.findViewById(R.id.tv_unit);
            proImg = rootView.findViewById(R.id.img_pro);
            sendTv = rootView.findViewById(R.id.tv_send);
            NimProInfo proInfo = (NimProInfo) parcelable;
            String proName = proInfo.getProductName();
            String proImgUrl = proInfo.getImgUrl();
            String proPrice = proInfo.getPrice();
            String proUnit = proInfo.getUnit();
            String proId = proInfo.getProductId();
            proNameTv.setText(proName);
            proPriceTv.setText(proPrice);
            // A null or empty unit leaves the unit text blank; otherwise the unit gets a prefix,
            // so "米" shows as "元/米".
            if (proUnit == null || proUnit.isEmpty()) {
                ProUnitTv.setText("");
            } else {
                ProUnitTv.setText("元/" + proUnit);
            }
            // The error and placeholder images are both default_img. DiskCacheStrategy.ALL caches
            // both the source image and the transformed image.
            RequestOptions options = new RequestOptions().error(R.drawable.default_img).placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(proImgUrl).apply(options).into(proImg);
            proRl.setVisibility(View.VISIBLE);
            // Tapping the banner opens the product detail route and passes the product id under
            // the key "id".
            proRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", proId);
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }
            });
            // Only the send button hides, so the product banner stays visible and can still open
            // the detail page.
            sendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProAttachment proAttachment = new ProAttachment(proName, proImgUrl, proPrice, proUnit, proId);
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的产品询价~", proAttachment);
                    //发送
                    sendTv.setVisibility(View.GONE);
                    sendMessage(message);
                }
            });
        } else {
            proRl.setVisibility(View.GONE);
        }

        // This chain is separate from the product check above. NimPurInfo and NimFlOrderInfo share
        // the purchase banner views.
        if (parcelable instanceof NimPurInfo) {
            purNameTv = rootView.findViewById(R.id.tv_pur_name);
            purNumTv = rootView.findViewById(R.id.tv_num);
            purImg = rootView.findViewById(R.id.img_pur);
            sendPurTv = rootView.findViewById(R.id.tv_send_pur);
            NimPurInfo purInfo = (NimPurInfo) parcelable;
            String purName = purInfo.getPurName();
            String purImgUrl = purInfo.getPurImg();
            String purNum = purInfo.getPurNum();
            String purUnit = purInfo.getPurUnit();
            String purId = purInfo.getPurId();
            purNameTv.setText(purName);
            // A null or empty quantity is shown as unlimited; for example, "50" shows as
            // "采购数量：50".
            if (purNum == null || purNum.isEmpty()) {
                purNumTv.setText("采购数量：不限");
            } else {
                purNumTv.setText("采购数量：" + purNum);
            }
            RequestOptions options = new RequestOptions().error(R.drawable.default_img).placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(purImgUrl).apply(options).into(purImg);
            purRl.setVisibility(View.VISIBLE);
            purRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转采购详情
                    Bundle bundle = new Bundle();
                    // The purchase detail route expects the id under the key "tradeInfoId".
                    bundle.putString("tradeInfoId", purId);
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                }
            });
            sendPurTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card carries the name, image, quantity, unit and id. As on the product
                    // path, the banner itself stays visible after sending.
                    PurAttachment purAttachment = new PurAttachment(purName, purImgUrl, purNum, purUnit, purId);
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的采购询价~", purAttachment);

                    //发送
                    sendPurTv.setVisibility(View.GONE);
                    sendMessage(message);
                }
            });
        } else if (parcelable instanceof NimFlOrderInfo) {
            // The same purchase banner views are reused for this type. The name, image and buy
            // amount take the places of the purchase fields.
            NimFlOrderInfo flOrderInfo = (NimFlOrderInfo) parcelable;
            String purName = flOrderInfo.getFlOrderName();
            String purImgUrl = flOrderInfo.getFlOrderImg();
            String purNum = flOrderInfo.getFlBuyAmount();
            purNameTv = rootView.findViewById(R.id.tv_pur_name);
            purNumTv = rootView.findViewById(R.id.tv_num);
            purImg = rootView.findViewById(R.id.img_pur);
            sendPurTv = rootView.findViewById(R.id.tv_send_pur);
            purNameTv.setText(purName);
            if (purNum == null || purNum.isEmpty()) {
                purNumTv.setText("采购数量：不限");
            } else {
                purNumTv.setText("采购数量：" + purNum);
            }
            RequestOptions options = new RequestOptions().error(R.drawable.default_img).placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(purImgUrl).apply(options).into(purImg);
            purRl.setVisibility(View.VISIBLE);

            purRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转采购订单详情
                    if (flOrderInfo.isFormBro() && flOrderInfo.isFlOrderTypePurchase()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("findOrderId", flOrderInfo.getFlOrderId());
                        bundle.putBoolean("isPurchase", true);
                        ARouterHelper.build("/activity_purchase/purchase_order_detail_for_support").with(bundle).navigation();
                    } else if (flOrderInfo.isFormBro()) {
                        ToastUtil.showToast(MsgViewHolderFlOrder.TOAST_STRING);
                    } else {
                        ToastUtil.showToast(MsgViewHolderFlOrder.TOAST_STRING);
                    }
                }
            });
            sendPurTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The price unit "元", the literal "1" and the type "purchase" are fixed. The
                    // price, ids, order number, buy amount and buy unit come from the info object.
                    FlOrderAttachment flOrderAttachment = new FlOrderAttachment(purName, purImgUrl, flOrderInfo.getFlOrderPrice(), "元", flOrderInfo.getFlOrderId(),
                            flOrderInfo.getOrderReceiveId(),
                            flOrderInfo.getFlOrderNo(), "1", flOrderInfo.getFlBuyAmount(),
                            flOrderInfo.getFlBuyUnit(), "purchase");
                    // The flags choose the text: both true gives the generic message, isFormBro
                    // alone gives the third message, and otherwise this default is kept.
                    String msg = "您收到新的采购商消息~";
                    if (flOrderInfo.isFormBro() && flOrderInfo.isFlOrderTypePurchase()) {
                        msg = "您收到新的消息~";
                    } else if (flOrderInfo.isFormBro()) {
                        msg = "您收到新的小哥消息~";
                    }
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, msg, flOrderAttachment);

                    //发送
                    sendPurTv.setVisibility(View.GONE);
                    purRl.setVisibility(View.GONE);
                    sendMessage(message);
                }
            });
        } else {
            purRl.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Returns "" when the product list is null or empty; otherwise it returns the first product's
     * name, which may itself be null.
     */
    private String firstProductName(OrderInfo orderInfo) {
        if (orderInfo.getProductList() == null || orderInfo.getProductList().size() == 0) {
            return "";
        }
        return orderInfo.getProductList().get(0).getProductName();
    }

    /**
     * Follows the path from the first product to its first image. Any null or empty link along the
     * way returns "", so callers never index into a missing list.
     */
    private String firstImageOrigin(OrderInfo orderInfo) {
        if (orderInfo.getProductList() == null || orderInfo.getProductList().size() == 0
                || orderInfo.getProductList().get(0).getProductImageList() == null
                || orderInfo.getProductList().get(0).getProductImageList().size() == 0
                || orderInfo.getProductList().get(0).getProductImageList().get(0) == null) {
            return "";
        }
        return orderInfo.getProductList().get(0).getProductImageList().get(0).getOrigin();
    }

    /**
     * The string is read as epoch milliseconds. Blank input or any parse failure returns "" so
     * that a bad time never stops the card from being built; for example, "abc" throws
     * NumberFormatException and yields "".
     */
    private String formatTime(String longStr){
        if (StringUtil.isBlank(longStr)) {
            return "";
        }
        try {
            return simpleDateFormat.format(new Date(Long.parseLong(longStr)));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImageView imgAlert = rootView.findViewById(R.id.img_alert);
        TextView tvAlert = rootView.findViewById(R.id.tv_alert);
        RelativeLayout rlAlert = rootView.findViewById(R.id.rl_alert);
        // If the helper reports an alert already sent today for this session, the button is shown
        // disabled with its listener removed. Otherwise it gets a listener and the active styling.
        if (NimIMChatUtil.isTodayAlreadyAlert(sessionId)) {
            // 拦截点击监听
            rlAlert.setOnClickListener(null);
            rlAlert.setBackgroundResource(R.drawable.shape_bg_d8d8d8_cn_15);
            imgAlert.setImageResource(R.drawable.nim_ic_alert_off);
            tvAlert.setTextColor(Color.parseColor("#999999"));
        } else {
            // 重新注册点击监听
            rlAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The time is saved and the button disabled before the request is made. A
                    // failed request therefore still leaves the button off until
                    // isTodayAlreadyAlert returns false again.
                    NimIMChatUtil.saveLastAlertTime(sessionId);
                    rlAlert.setOnClickListener(null);
                    rlAlert.setBackgroundResource(R.drawable.shape_bg_d8d8d8_cn_15);
                    imgAlert.setImageResource(R.drawable.nim_ic_alert_off);
                    tvAlert.setTextColor(Color.parseColor("#999999"));

                    //发送微信提醒消息
                    LoginManager.getInstance().sendWxRemindMsg(getContext(), sessionId, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // On success a tip message is written only to local storage as a P2P
                            // session tip. It keeps history but has roaming, push and unread
                            // counting turned off. It is marked successful and saved with notify
                            // set to true and the current time, so it appears in the list.
                            IMMessage tip = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableHistory = true;
                            config.enableRoaming = false;
                            config.enablePush = false;
                            config.enableUnreadCount = false;
                            tip.setStatus(MsgStatusEnum.success);
                            tip.setContent("已发推送消息提醒对方尽快回复");
                            tip.setConfig(config);
                            NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, System.currentTimeMillis());
                        }

                        // Errors and failures give the user no feedback, and the button stays
                        // disabled.
                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                }
            });
            rlAlert.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_15);
            imgAlert.setImageResource(R.drawable.nim_ic_alert_on);
            tvAlert.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected void initInputPanel(Container container) {
        // The first call builds a NimInputPanel with this fragment's action list. Later calls
        // reuse the panel and only reload the container and customization.
        if (inputPanel == null) {
            inputPanel = new NimInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
    }

    @Override
    protected void appendRemoteExtra(IMMessage msg) {
        super.appendRemoteExtra(msg);
        // 判断是否是小程序的接单群聊
        if (getArguments() != null && getArguments().getBoolean("isMiniCurtain", false)) {
            Map<String, Object> content = new HashMap<>();
            content.put("nim_sub_type", "curtainTrade");
            msg.setRemoteExtension(content);
        }
    }

    @Override
    protected List<BaseAction> getActionList() {
        // Image and video actions always come first. They are followed by any actions in the
        // serialized "customization" argument.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new NimImageAction());
        actions.add(new NimVideoAction());
        // 第三方的扩展按钮
        SessionCustomization customization = (SessionCustomization) getArguments().getSerializable("customization");
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        // 小程序窗帘接单或客服账号：添加接单按钮，并移除第一个询价按钮
        if (getArguments().getBoolean("isMiniCurtain", false) || containService()) {
            actions.add(new CurtainOrderAction());
            Iterator<BaseAction> it = actions.iterator();
            while (it.hasNext()) {
                BaseAction action = it.next();
                if (action instanceof ProAction) {
                    actions.remove(action);
                    break;
                }
            }
        }
        return actions;
    }

    /**
     * True when either TradeManager's buyer user name or the logged-in user's name equals the
     * literal. The buyer name is checked first.
     */
    private boolean containService() {
        String selectServiceUserName = "demo_service_user";
        if (selectServiceUserName.equals(TradeManager.getInstance().getBuyerUserName())) {
            return true;
        }
        return selectServiceUserName.equals(LoginManager.getInstance().getUser().getUserName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration at the top of onCreateView, so events stop once the
        // view is gone.
        EventBusUtil.unregister(this);
    }

    /**
     * Each SendOrderEvent received while registered sends one order card into the current session,
     * and a null order is ignored. Unlike the banner path, the image here comes from
     * firstImageOrigin.
     */
    @Subscribe
    public void onEventMainThread(SendOrderEvent event) {
        OrderInfo orderInfo = event.getOrderInfo();
        if (orderInfo != null) {
            LXJOrderAttachment attachment = new LXJOrderAttachment(
                    firstProductName(orderInfo),
                    firstImageOrigin(orderInfo),
                    orderInfo.getFinalPrice(), orderInfo.getOrderId(),
                    orderInfo.getOrderNo(), formatTime(orderInfo.getOrderTime()));
            sendMessage(MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的订单消息~", attachment));
        }
    }
}
