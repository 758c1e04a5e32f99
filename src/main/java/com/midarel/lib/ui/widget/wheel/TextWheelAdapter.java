/*
 * Serves a list of strings to a wheel, using the code-built default rows (item resource 0).
 */
package com.midarel.lib.ui.widget.wheel;

import android.content.Context;

import java.util.List;

/**
 * Wheel adapter over a list of texts, with plain TextView rows.
 */
public class TextWheelAdapter extends AbstractWheelTextAdapter {
    private final List<String> items;

    public TextWheelAdapter(Context context, List<String> items) {
        super(context, 0);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An out-of-range index gives empty text instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
