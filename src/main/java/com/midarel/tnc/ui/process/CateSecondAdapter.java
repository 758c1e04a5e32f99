/*
 * Renders a second-level category as a single text label whose text color and rounded background
 * swap according to the item's isChoose flag. No click handling happens here, so selection changes
 * must update the items and refresh the adapter.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.process.CateListInfo;
import com.midarel.yft.R;

import java.util.List;

public class CateSecondAdapter extends BaseQuickAdapter<CateListInfo, BaseViewHolder> {
    /**
     * Used only to resolve the two background drawables on each bind.
     */
    private Context mContext;

    public CateSecondAdapter(Context context, List<CateListInfo> list) {
        super(R.layout.item_scroll_process_second, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateListInfo item) {
        TextView processName = helper.getView(R.id.process_name);
        processName.setText(item.getCateName());
        // Each branch sets both the text color and the background, so a recycled label never keeps
        // the previous item's selection look.
        if (item.isChoose()) {
            processName.setTextColor(Color.parseColor("#ffffffff"));
            processName.setBackground(mContext.getDrawable(R.drawable.shape_corner_ffff961e_cn_17));
        } else {
            processName.setTextColor(Color.parseColor("#ffff961e"));
            processName.setBackground(mContext.getDrawable(R.drawable.shape_corner_fff8f5f2_cn_17));
        }
    }


}
