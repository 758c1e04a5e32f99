/*
 * Shows a purchase attachment inside a chat message and opens the purchase detail page on tap. The
 * layout comes from getContentResId, inflateContentView looks up the views, and bindContentView
 * fills them from the message's attachment. The unit field is not displayed.
 */
package com.midarel.nim.ui.attachment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.midarel.route.arouter.ARouterHelper;

public class MsgViewHolderPur extends MsgViewHolderBase {
    private TextView nameTv, numTv;
    private ImageView img;
    public MsgViewHolderPur(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_pur;
    }

    @Override
    public void inflateContentView() {
        nameTv = (TextView) findViewById(R.id.tv_pur_name);
        img = (ImageView) findViewById(R.id.img_pur);
        numTv = (TextView) findViewById(R.id.tv_num);
    }

    @Override
    public void bindContentView() {
        // Assumes the message carries a PurAttachment; any other attachment type throws
        // ClassCastException here.
        PurAttachment attachment = (PurAttachment) message.getAttachment();
        nameTv.setText("                " + attachment.getPurName());
        // A null or empty quantity shows as unlimited (不限); a quantity of 100 shows as 采购数量：100.
        if (attachment.getPurNum() == null || attachment.getPurNum().isEmpty()) {
            numTv.setText("采购数量：不限");
        } else {
            numTv.setText("采购数量：" + attachment.getPurNum());
        }

        // Same image options as the product holder: the default image serves as placeholder and
        // error image, with full disk caching.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(attachment.getPurImg()).apply(options).into(img);
    }

    @Override
    public void onItemClick() {

        PurAttachment attachment = (PurAttachment) message.getAttachment();
        Bundle bundle = new Bundle();
        // The purchase id is passed under tradeInfoId, not id as in the product holder.
        bundle.putString("tradeInfoId", attachment.getPurId());

        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
    }
}
