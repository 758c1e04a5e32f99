/*
 * Supplies a wheel with the text of a fixed item array, one row per element, each row built from
 * the layout passed to the superclass. CharSequence items are shown as they are, and any other
 * item through toString.
 */
package com.brilaria.base.ui.widget;

import android.content.Context;

import com.midarel.lib.ui.widget.wheel.AbstractWheelTextAdapter;
import com.midarel.order.R;

public class DateWheelAdapter<T> extends AbstractWheelTextAdapter {
    private T[] items;

    public DateWheelAdapter(Context context, T[] items) {
        super(context, R.layout.trade_item_wheel_date);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        // An index outside the array yields null instead of throwing.
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
