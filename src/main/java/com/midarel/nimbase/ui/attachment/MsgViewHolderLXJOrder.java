/*
 * Shows an order card. inflateContentView looks up the row's views once, and bindContentView fills
 * them from the message's LXJOrderAttachment each time the row is bound. onItemClick opens the
 * detail page with the order id. bindContentView also shows or hides the header view, depending on
 * message direction and the logged-in user name. The casts assume the attachment is an
 * LXJOrderAttachment, and bindContentView relies on the view fields that inflateContentView set.
 */
package com.midarel.nimbase.ui.attachment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.manager.login.LoginManager;
import com.midarel.route.arouter.ARouterHelper;

/**
 * Renders a 10004 order card. Tapping the card or the detail text opens the order detail page.
 */
public class MsgViewHolderLXJOrder extends MsgViewHolderBase {

    private TextView nameTv;
    private ImageView img;
    private TextView priceTv;
    /**
     * Header view whose visibility bindContentView sets from containService on every bind.
     */
    private TextView tv;

    private TextView tvOrderNoValue;
    private TextView tvTimeValue;
    private TextView tvDetail;

    public MsgViewHolderLXJOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_lxj_order;
    }

    @Override
    public void inflateContentView() {
        tv = (TextView) findViewById(R.id.tv);
        // The name and image reuse the purchase card's view ids, tv_pur_name and img_pur, from the
        // same layout.
        nameTv = (TextView) findViewById(R.id.tv_pur_name);
        img = (ImageView) findViewById(R.id.img_pur);
        priceTv = (TextView) findViewById(R.id.tv_price);

        tvOrderNoValue = (TextView) findViewById(R.id.tvOrderNoValue);
        tvTimeValue = (TextView) findViewById(R.id.tvTimeValue);
        tvDetail = (TextView) findViewById(R.id.tvDetail);
    }

    @Override
    public void bindContentView() {
        LXJOrderAttachment attachment = (LXJOrderAttachment) message.getAttachment();

        // The header view is hidden only for outgoing messages while the logged-in account is the
        // service account named in containService.
        if (containService(message)) {
            // Both branches set visibility so that a recycled row does not keep the previous
            // message's header state.
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }

        nameTv.setText(attachment.getOrderName());
        priceTv.setText(attachment.getOrderPrice());
        tvOrderNoValue.setText(attachment.getOrderNo());
        tvTimeValue.setText(attachment.getOrderCreateTime());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The same default image serves as the placeholder while loading and as the error image if
        // the load fails.
        Glide.with(context).load(attachment.getOrderImg()).apply(options).into(img);
        // Set again on each bind, so the detail text leads to the same onItemClick as a tap on the
        // row.
        tvDetail.setOnClickListener(v -> onItemClick());
    }

    /**
     * Incoming messages return false without reading the login state.
     */
    private boolean containService(IMMessage message) {
        if (message.getDirect() == MsgDirectionEnum.Out) {
            // This is an exact, case-sensitive match, and because the constant is on the left, a
            // null user name gives false.
            return "service_user_example".equals(LoginManager.getInstance().getUser().getUserName());
        } else {
            return false;
        }
    }

    @Override
    public void onItemClick() {
        LXJOrderAttachment attachment = (LXJOrderAttachment) message.getAttachment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", attachment.getOrderId());
        // The page receives the attachment's orderId under the key "orderId".
        ARouterHelper.build("/activity_trade/curtain_detail").with(bundle).navigation();
    }
}
