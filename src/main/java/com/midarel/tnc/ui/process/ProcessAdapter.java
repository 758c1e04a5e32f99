/*
 * Binds each category to a grid cell showing its image and name. FindProcessActivity uses it for
 * the header grid of processing categories.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.process.CateListInfo;
import com.midarel.yft.R;

import java.util.List;

public class ProcessAdapter extends BaseQuickAdapter<CateListInfo, BaseViewHolder> {
    /**
     * Stored but not read by convert, which loads images without a Context.
     */
    private Context mContext;
    public ProcessAdapter(Context context, List<CateListInfo> list) {
        super(R.layout.item_process, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateListInfo item) {
        ImageView processImage = helper.getView(R.id.process_image);
        TextView processName = helper.getView(R.id.process_name);
        // The image is passed straight from the item's URL to the helper without checking for an
        // empty value first.
        ImageLoaderHelper.displayImageFromURL(item.getImage(), processImage);
        processName.setText(item.getCateName());
    }
}
