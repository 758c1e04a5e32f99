/*
 * Gives the base multi-select group one inflated text tile per name and places the tiles
 * absolutely in a grid of count columns that share the screen width evenly. The selection mark on
 * each tile is shown or hidden as it is toggled, and showAll is only stored for callers that
 * collapse or expand the group.
 */
package com.cn.elvilix.module.base.category.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.elvilix.module.base.ProMultipleGroup;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseItemSelectCategoryTextBinding;
import com.midarel.uilib.util.UIUtil;

/**
 * Category names laid out as text tiles in a grid of count columns.
 */
public class ProMultipleCateGoryTextGroup extends ProMultipleGroup<String> {
    private boolean showAll;
    private int count = 3;

    public ProMultipleCateGoryTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getItemView(int index, String name) {
        BaseItemSelectCategoryTextBinding binding = BaseItemSelectCategoryTextBinding.inflate(LayoutInflater.from(context));
        binding.tv.setText(name);
        // the base click handler reads the index from the tag
        binding.getRoot().setTag(index);
        return binding.getRoot();
    }

    @Override
    public RelativeLayout.LayoutParams getItemViewparams(int index) {
        int gap = UIUtil.getPxSize(context, R.dimen.qb_px_10);
        // Screen width minus count+1 gaps, split evenly: 1080px wide, a 10px gap and 3 columns
        // give (1080-40)/3 = 346px per tile.
        int width = (getResources().getDisplayMetrics().widthPixels - gap * (count + 1)) / count;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, UIUtil.getPxSize(context, R.dimen.qb_px_50));
        // Column index%count and row index/count set the left and top margins, so index 4 with 3
        // columns lands at column 1, row 1.
        params.setMargins(gap + (index % count) * (width + gap), (index / count) * (params.height + gap), 0, 0);
        return params;
    }

    @Override
    protected void itemSelect(View itemView, boolean isSelect) {
        super.itemSelect(itemView, isSelect);
        View mark = itemView.findViewById(R.id.iv_select);
        if (mark != null) {
            mark.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setCount(int count) {
        // Must be at least 1, since getItemViewparams divides by it.
        this.count = count;
    }
}
