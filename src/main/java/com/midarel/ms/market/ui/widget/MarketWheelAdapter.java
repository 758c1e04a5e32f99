/*
 * Supplies the name of each MarketSimpleInfo to a wheel picker, with every row built from the
 * ms_item_wheel_market layout.
 */
package com.midarel.ms.market.ui.widget;

import android.content.Context;

import com.midarel.lib.ui.widget.wheel.AbstractWheelTextAdapter;
import com.midarel.ms.market.R;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;

import java.util.ArrayList;

public class MarketWheelAdapter extends AbstractWheelTextAdapter {
    /**
     * The caller's list, stored by reference rather than copied.
     */
    private ArrayList<QfcIndexBusinessConfigInfo.MarketSimpleInfo> items;
    public MarketWheelAdapter(Context context, ArrayList<QfcIndexBusinessConfigInfo.MarketSimpleInfo> items) {
        super(context, R.layout.ms_item_wheel_market);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {

        // Out-of-range indexes and null entries both render as an empty string, so a stray index
        // yields a blank row instead of an exception here.
        if (index >= 0 && index < items.size()) {
            QfcIndexBusinessConfigInfo.MarketSimpleInfo item = items.get(index);
            if (null == item) {
                return "";
            }
            return item.getName();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
