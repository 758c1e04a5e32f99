/*
 * Renders each category as a title row and highlights the one whose adapter position equals the
 * stored selection index. The selection is only the stored index; the adapter repaints nothing by
 * itself.
 */
package com.cn.elvilix.module.base.category.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.product.CategoryInfo;
import com.midarel.module.base.R;

/**
 * Left list of first-level categories; the selected row is white, the others grey.
 */
public class FirstCategoryRvAdapter extends BaseQuickAdapter<CategoryInfo, BaseViewHolder> {
    /**
     * A value of -1 matches no adapter position, so no row is highlighted until setSelectItem is
     * called.
     */
    private int selectItem = -1;

    public FirstCategoryRvAdapter() {
        super(R.layout.item_sort_fabric);
    }

    /**
     * Only stores the index. Rows already bound keep their look until the adapter rebinds them,
     * for example through notifyDataSetChanged.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryInfo item) {
        TextView title = helper.getView(R.id.sort_title);
        title.setText(item.getName());
        // Compares against the holder's adapter position, so the stored index must be in adapter
        // positions, not data-list positions.
        boolean selected = helper.getAdapterPosition() == selectItem;
        title.setSelected(selected);
        title.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#f5f5f5"));
    }
}
