package com.midarel.lib.ui.widget.wheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the rows of a WheelView.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /** The row view for index; convertView may be reused. */
    View getItem(int index, View convertView, ViewGroup parent);

    /** A blank row of the same size, shown above the first and below the last item. */
    View getEmptyItem(View convertView, ViewGroup parent);
}
