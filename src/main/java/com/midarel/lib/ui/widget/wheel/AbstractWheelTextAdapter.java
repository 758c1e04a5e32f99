/*
 * Turns an item index into a row view. getItem reuses convertView or builds a new row, finds its
 * text view depth-first and fills it with getItemText. getEmptyItem blanks the same kind of row
 * for padding slots. An index outside 0..getItemsCount()-1 yields null, so the caller can ask for
 * an empty row instead.
 */
package com.midarel.lib.ui.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose rows are a text layout: the item layout is a TextView, or holds one (the
 * first TextView found is used); with itemResource 0 a plain centered TextView is made in code.
 * Subclasses give the count and the text of each item.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    protected int itemResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // WheelView.buildItems asks for indexes beyond both ends of the list. Returning null lets
        // it fall back to getEmptyItem.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : newItem(parent);
        TextView tv = findText(view);
        if (tv != null) {
            CharSequence text = getItemText(index);
            // A null text is shown as empty, so a reused row never keeps the previous item's text.
            tv.setText(text == null ? "" : text);
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newItem(parent);
        TextView tv = findText(view);
        if (tv != null) {
            tv.setText("");
        }
        return view;
    }

    private View newItem(ViewGroup parent) {
        if (itemResource != 0) {
            // With attachToRoot false the row only takes its layout params from parent; the wheel
            // adds the row itself.
            return LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        // The 10dp top and bottom padding sets the default row height, which WheelView measures
        // from an empty row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        tv.setPadding(0, padding, 0, padding);
        tv.setSingleLine();
        return tv;
    }

    /**
     * Searches depth-first with children in order and returns the view itself when it is a
     * TextView. It returns null when the tree has no TextView, and the row is then returned
     * unfilled.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = findText(group.getChildAt(i));
                if (tv != null) {
                    return tv;
                }
            }
        }
        return null;
    }
}
