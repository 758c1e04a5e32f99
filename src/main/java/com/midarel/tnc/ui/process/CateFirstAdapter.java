/*
 * Renders one first-level category entry per CateListInfo, showing its name and an optional image,
 * and styles the entry as selected or not from its isChoose flag. Selection state lives in the
 * items, so whoever flips isChoose must refresh the adapter for the new style to appear.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.process.CateListInfo;
import com.midarel.yft.R;

import java.util.List;

public class CateFirstAdapter extends BaseQuickAdapter<CateListInfo, BaseViewHolder> {
    /**
     * Held for the image loader, which needs a Context to load into the row's ImageView.
     */
    private Context mContext;

    public CateFirstAdapter(Context context, List<CateListInfo> list) {
        super(R.layout.item_scroll_process_first, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateListInfo item) {
        TextView processName = helper.getView(R.id.process_name);
        View viewLine = helper.getView(R.id.view_line);
        processName.setText(item.getCateName());
        // A missing or empty image clears the drawable instead of loading, so a reused row view
        // does not keep the previous item's picture.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            ImageLoaderHelper.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.process_image));
        } else {
            ((ImageView) helper.getView(R.id.process_image)).setImageDrawable(null);
        }
        // Both branches set color, size and underline visibility, because rows are recycled and
        // any property left unset would carry over from the last item bound.
        if (item.isChoose()) {
            processName.setTextColor(Color.parseColor("#ffffa45a"));
            processName.setTextSize(14);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            processName.setTextColor(Color.parseColor("#ff666666"));
            processName.setTextSize(11);
            viewLine.setVisibility(View.GONE);
        }

    }


}
