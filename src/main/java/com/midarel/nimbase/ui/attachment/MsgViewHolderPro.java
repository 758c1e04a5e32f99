/*
 * Shows a product attachment (the parser's TYPE_PRO case) as a card with name, price, unit and
 * image. Tapping the item opens the product detail route, passing the attachment's product id
 * under the key "id". bindContentView reads only from the attachment, so it can run again on a
 * recycled view without leftover state.
 */
package com.midarel.nimbase.ui.attachment;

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
import com.midarel.nim.ui.attachment.ProAttachment;

public class MsgViewHolderPro extends MsgViewHolderBase {
    private TextView nameTv;
    private ImageView img;
    private TextView priceTv;
    private TextView unitTv;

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
        ProAttachment attachment = (ProAttachment) message.getAttachment();
        nameTv.setText(attachment.getProName());
        priceTv.setText(attachment.getProPrice());
        // A null or empty unit clears the unit text instead of leaving a previous item's value.
        // Otherwise it gets the "元/" prefix, so "米" shows as "元/米".
        if (attachment.getProUnit() == null || attachment.getProUnit().isEmpty()) {
            unitTv.setText("");
        } else {
            unitTv.setText("元/" + attachment.getProUnit());
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(attachment.getProImg()).apply(options).into(img);
    }

    /**
     * Reads the attachment again on each click rather than caching it at bind time, so it always
     * uses the holder's current message.
     */
    @Override
    public void onItemClick() {
        ProAttachment attachment = (ProAttachment) message.getAttachment();
        Bundle bundle = new Bundle();
        bundle.putString("id", attachment.getProId());
        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
    }
}
