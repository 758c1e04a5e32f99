/*
 * Turns a list of wheel-value items into one text row per item, reading the count and text from
 * the list each time the wheel asks.
 */
package com.midarel.ms.market.ui.widget;

import android.content.Context;

import com.midarel.inter.OnWheelValue;
import com.midarel.ms.market.R;
import com.midarel.lib.ui.widget.wheel.AbstractWheelTextAdapter;

import java.util.ArrayList;

/**
 * Keeps the caller's list reference rather than a copy. Out-of-range indices and null items show
 * empty text.
 */
public class WheelAdapter<T extends OnWheelValue> extends AbstractWheelTextAdapter {

    private ArrayList<T> items;

    public WheelAdapter(Context context, ArrayList<T> list) {
        super(context, R.layout.ms_item_wheel_market);
        this.items = list;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item == null) {
                return "";
            }
            return item.getWheelValue();
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        // Read on each call, so the count follows the list's current size; an empty list gives
        // zero rows.
        return items.size();
    }

}
