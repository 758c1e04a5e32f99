/*
 * Binds each textile news item to a row layout showing its title, short intro and a trimmed
 * creation time; the item list is held by the base quick adapter.
 */
package com.midarel.tnc.ui.market;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.manager.market.TextileDynamic;
import com.midarel.yft.R;

import java.util.List;

public class TextileDynamicAdapter extends BaseQuickAdapter<TextileDynamic, BaseViewHolder> {


    public TextileDynamicAdapter(List<TextileDynamic> data) {
        super(R.layout.item_textile_dynamic, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TextileDynamic textileDynamic) {

        TextView tvTitle = baseViewHolder.getView(com.midarel.nim.R.id.title);
        TextView tvDesc = baseViewHolder.getView(R.id.desc);
        TextView tvTime = baseViewHolder.getView(com.midarel.lib.R.id.time);

        tvTitle.setText(textileDynamic.getTitle());
        tvDesc.setText(textileDynamic.getContentIntro());
        tvTime.setText(getTime(textileDynamic.getCreatedAt()));
    }

    /**
     * Keeps the first 10 characters of createdAt when it is longer than that; a 19-character value
     * shows characters 0 to 9. Null, empty or shorter values are returned unchanged.
     */
    private String getTime(String createdAt) {
        if (!TextUtils.isEmpty(createdAt) && createdAt.length() > 10) {
            return createdAt.substring(0, 10);
        } else {
            return createdAt;
        }
    }


}
