/*
 * Shows market names as tabs, styling each from the item's own choose flag: chosen names are blue
 * and larger, the rest grey and smaller.
 */
package com.midarel.tnc.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.market.TabMainMarketInfo;
import com.midarel.yft.R;

import java.util.List;

public class TabMarketNameAdapter extends BaseQuickAdapter<TabMainMarketInfo, BaseViewHolder> {

    public TabMarketNameAdapter(List<TabMainMarketInfo> data) {
        super(R.layout.item_main_tab_market_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabMainMarketInfo item) {
        TextView nameTV = helper.getView(R.id.name);
        nameTV.setText(item.getName());
        // Highlighting comes only from isChoose, so changing the selection means updating the
        // items' flags and rebinding; sizes are in sp, 17 for the chosen tab and 15 for the
        // others.
        if (item.isChoose()) {
            nameTV.setTextColor(Color.parseColor("#7790F7"));
            nameTV.setTextSize(17);
        } else {
            nameTV.setTextColor(Color.parseColor("#999999"));
            nameTV.setTextSize(15);
        }
    }
}
