/*
 * Shows a type-10003 attachment in a chat list item that contains two panels, a purchase panel and
 * a find panel. bindContentView shows the purchase panel only for outgoing messages whose order
 * type is purchase, and shows the find panel otherwise. onItemClick picks an action from the
 * message direction, the flIsBroMessage flag "1" and the order type. It either opens an in-app
 * purchase detail route, launches a WeChat mini program page for incoming messages, or shows
 * TOAST_STRING. The view fields are null until inflateContentView has run.
 */
package com.midarel.nimbase.ui.attachment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.nimbase.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MsgViewHolderFlOrder extends MsgViewHolderBase {

    /**
     * Shown by onItemClick in every branch that neither navigates nor launches the mini program.
     */
    public static String TOAST_STRING = "很抱歉，此类型采购信息目前只支持在“示例APP”中查看";

    private View findRl;
    private View purRl;
    private TextView nameTv;
    private ImageView img;
    private TextView priceTv;
    private TextView goDetailBtn;
    private TextView orderNoTv;

    private TextView purNameTv;
    private ImageView purImg;
    private TextView purNumTv;

    /**
     * Created on the first incoming click that needs the mini program. Later clicks on this holder
     * reuse it.
     */
    private IWXAPI api;
    /**
     * Recomputed on every bind and read only within bindContentView.
     */
    private boolean isPurchaseAndSend;

    public MsgViewHolderFlOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_fl_order;
    }

    @Override
    public void inflateContentView() {
        purRl = findViewById(R.id.rl_pur);
        findRl = findViewById(R.id.rl_find);
        nameTv = (TextView) findViewById(R.id.tv_pro_name);
        img = (ImageView) findViewById(R.id.img_pro);
        priceTv = (TextView) findViewById(R.id.tv_price);
        orderNoTv = (TextView) findViewById(R.id.tv_order_no);
        goDetailBtn = (TextView) findViewById(R.id.tv_go_detail);

        // These three views are looked up through the uikit module's R ids, while the views above
        // use this module's R.
        purNameTv = (TextView) findViewById(com.netease.nim.uikit.R.id.tv_pur_name);
        purImg = (ImageView) findViewById(com.netease.nim.uikit.R.id.img_pur);
        purNumTv = (TextView) findViewById(com.netease.nim.uikit.R.id.tv_num);
    }

    @Override
    public void bindContentView() {
        FlOrderAttachment attachment = (FlOrderAttachment) message.getAttachment();

        // Both conditions are required. For example, an incoming purchase message still gets the
        // find panel.
        isPurchaseAndSend = message.getDirect() == MsgDirectionEnum.Out && attachment.isFlOrderTypePurchase();

        // Both panels' visibility is set on every bind, so a recycled item never keeps the other
        // panel showing.
        if (isPurchaseAndSend) {
            purRl.setVisibility(View.VISIBLE);
            findRl.setVisibility(View.GONE);

            purNameTv.setText(attachment.getFlOrderName());
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(attachment.getFlOrderImg()).apply(options).into(purImg);

            // An empty amount shows the "no limit" text. Otherwise the amount and unit are joined
            // with no space, so "5" and "kg" show as "采购数量：5kg".
            if (TextUtils.isEmpty(attachment.getFlBuyAmount())) {
                purNumTv.setText("采购数量：不限");
            } else {
                purNumTv.setText("采购数量：" + attachment.getFlBuyAmount() + attachment.getFlBuyUnit());
            }
        } else {
            purRl.setVisibility(View.GONE);
            findRl.setVisibility(View.VISIBLE);

            nameTv.setText(attachment.getFlOrderName());
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(attachment.getFlOrderImg()).apply(options).into(img);
            priceTv.setText(attachment.getFlOrderPrice());

            // The order-number text is cleared when blank, so a recycled view doesn't keep a
            // previous message's number.
            if (StringUtil.isNotBlank(attachment.getFlOrderNo())) {
                orderNoTv.setText("找布码：" + attachment.getFlOrderNo());
            } else {
                orderNoTv.setText("");
            }
            // Only the find panel's button is wired to onItemClick. The purchase panel gets no
            // listener in this method.
            goDetailBtn.setOnClickListener(v -> onItemClick());
        }
    }

    @Override
    protected int rightBackground() {
        return R.drawable.shape_bg_ffffff_cn_15;
    }

    @Override
    public void onItemClick() {
        FlOrderAttachment attachment = (FlOrderAttachment) message.getAttachment();
        if (message.getDirect() == MsgDirectionEnum.Out) {
            Bundle bundle = new Bundle();

            // Navigation happens only when the flag is exactly "1" and the type is purchase,
            // passing the order id and isPurchase=true. Every other outgoing case ends in the
            // toast.
            if ("1".equals(attachment.isFlIsBroMessage()) && attachment.isFlOrderTypePurchase()) {
                bundle.putString("findOrderId", attachment.getFlOrderId());
                bundle.putBoolean("isPurchase", true);
                ARouterHelper.build("/activity_purchase/purchase_order_detail_for_support_quote").with(bundle).navigation();
            } else if ("1".equals(attachment.isFlIsBroMessage())) {
                ToastUtil.showToast(TOAST_STRING);
            } else {
                ToastUtil.showToast(TOAST_STRING);
            }
        } else {
            Bundle bundle = new Bundle();

            // For incoming messages, a flag of "1" opens the mini program and anything else,
            // including null, shows the toast.
            if ("1".equals(attachment.isFlIsBroMessage())) {
                //去小程序上看

                try {

                    if (api == null) {

                        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    // For example, an order id of "42" produces the path
                    // "pages/order/detail?findOrderId=42".
                    req.path = "pages/order/detail?findOrderId=" + attachment.getFlOrderId();                 //拉起小程序页面的可带参路径
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showToast(TOAST_STRING);
            }
        }
    }
}
