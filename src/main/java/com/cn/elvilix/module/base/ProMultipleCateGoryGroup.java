/*
 * Lays out category choices as a grid of fixed-width cells on top of ProMultipleGroup's selection
 * handling. Each CateGory is inflated into either an image-style or a text-style item layout,
 * depending on type, and its index is stored as the view tag, which the base class reads on click.
 * Cells are placed with left and top margins computed from the index and the column count.
 * Selection also shows or hides an iv_select child, so both item layouts must contain that id.
 */
package com.cn.elvilix.module.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseItemSelectCategoryImgBinding;
import com.midarel.module.base.databinding.BaseItemSelectCategoryTextBinding;
import com.midarel.uilib.util.UIUtil;

public class ProMultipleCateGoryGroup extends ProMultipleGroup<CateGory> {

    public static final int TYPE_TXT = 2;
    public static final int TYPE_IMG = 1;

    private int type = TYPE_TXT;
    private boolean showAll;
    private int count = 3;

    public ProMultipleCateGoryGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getItemView(int index, CateGory c) {

        View itemView;
        if (type == TYPE_IMG) {
            BaseItemSelectCategoryImgBinding binding = BaseItemSelectCategoryImgBinding.inflate(LayoutInflater.from(context));
            binding.tv.setText(c.getName());
            binding.getRoot().setTag(index);
            itemView = binding.getRoot();
        } else {
            BaseItemSelectCategoryTextBinding binding = BaseItemSelectCategoryTextBinding.inflate(LayoutInflater.from(context));
            binding.tv.setText(c.getName());
            // The tag must be an Integer, because the base click handler casts it when a listener
            // is set.
            binding.getRoot().setTag(index);
            itemView = binding.getRoot();
        }
        return itemView;
    }

    @Override
    public RelativeLayout.LayoutParams getItemViewparams(int index) {
        int height;
        if (type == TYPE_IMG) {
            height = UIUtil.getPxSize(context, R.dimen.qb_px_70);
        } else {
            height = UIUtil.getPxSize(context, R.dimen.qb_px_50);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_60), height);
        // column and row of the item in the grid
        int h = index % count;
        int v = index / count;

        params.setMargins(h * params.width, v * (params.height + UIUtil.getPxSize(context, R.dimen.qb_px_10)), 0, 0);
        return params;
    }

    @Override
    protected void itemSelect(View itemView, boolean isSelect) {
        super.itemSelect(itemView, isSelect);
        // Runs after the base class has set the selected state. It throws if the item has no
        // iv_select view.
        itemView.findViewById(R.id.iv_select).setVisibility(isSelect ? View.VISIBLE : View.GONE);

    }

    public int getType() {
        return type;
    }

    /**
     * Type and count are read only while setViews builds the items, so they must be set before
     * setViews to take effect.
     */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
