/*
 * Shows a type-10005 product attachment as a card with name, price and an image loaded through
 * Glide. The detail link is wired to onItemClick, which does nothing, and the link is then hidden
 * on every bind.
 */
package com.midarel.nimbase.ui.attachment;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderLXJPro extends MsgViewHolderBase {

    private TextView nameTv;
    private ShapeableImageView img;
    private TextView priceTv;
    private TextView detailTv;

    public MsgViewHolderLXJPro(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_lxj_pro;
    }

    @Override
    public void inflateContentView() {
        nameTv = (TextView) findViewById(R.id.tv_pro_name);
        img = (ShapeableImageView) findViewById(R.id.img_pro);
        priceTv = (TextView) findViewById(R.id.tv_price);
        detailTv = (TextView) findViewById(R.id.tvDetail);

    }

    @Override
    public void bindContentView() {
        LXJProAttachment attachment = (LXJProAttachment) message.getAttachment();
        nameTv.setText(attachment.getProName());
        priceTv.setText(attachment.getProPrice());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The placeholder and error drawable are the same default image. DiskCacheStrategy.ALL
        // caches both the source and the transformed image.
        Glide.with(context).load(attachment.getProImg()).apply(options).into(img);

        // The listener is attached, but the next line hides the view, so the link never appears.
        detailTv.setOnClickListener(v -> onItemClick());

        detailTv.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick() {
    }
}
