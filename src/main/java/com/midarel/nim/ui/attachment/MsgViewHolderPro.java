/*
 * Shows a product attachment inside a chat message and opens the product detail page on tap. The
 * base holder inflates the layout named by getContentResId. inflateContentView then looks up the
 * views, and bindContentView fills them from the message's attachment.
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

public class MsgViewHolderPro extends MsgViewHolderBase {
    private TextView nameTv, priceTv, unitTv;
    private ImageView img;
    public MsgViewHolderPro(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_pro;
    }

    @Override
    public void inflateContentView() {
        nameTv = (TextView) findViewById(R.id.tv_pro_name);
        img = (ImageView) findViewById(R.id.img_pro);
        priceTv = (TextView) findViewById(R.id.tv_price);
        unitTv = (TextView) findViewById(R.id.tv_unit);
    }

    @Override
    public void bindContentView() {
        // Assumes the message carries a ProAttachment; any other attachment type throws
        // ClassCastException here.
        ProAttachment attachment = (ProAttachment) message.getAttachment();

        nameTv.setText(attachment.getProName());
        priceTv.setText(attachment.getProPrice());

        // Worked example: a unit of 斤 shows as 元/斤. A null or empty unit sets empty text, so the
        // field does not keep a value from an earlier bind.
        if (attachment.getProUnit() == null || attachment.getProUnit().isEmpty()) {
            unitTv.setText("");
        } else {
            unitTv.setText("元/" + attachment.getProUnit());
        }

        // The default image is shown while loading and when loading fails, and Glide caches both
        // the source and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(attachment.getProImg()).apply(options).into(img);
    }

    @Override
    public void onItemClick() {

        ProAttachment attachment = (ProAttachment) message.getAttachment();
        Bundle bundle = new Bundle();
        // The detail page receives the product id under the key id.
        bundle.putString("id", attachment.getProId());

        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
    }
}
