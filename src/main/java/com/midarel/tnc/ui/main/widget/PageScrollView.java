/*
 * A horizontal scroll view that stores paging settings from its callers: the half-width of an item
 * and a left padding. Besides these setters and the standard constructors, it adds only the fields
 * for touch-down x and current position, and no drawing or scrolling code.
 */
package com.midarel.tnc.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class PageScrollView extends HorizontalScrollView {
    private float itemHalfWidth;


    private int downX = 0;

    private float leftPadding;

    private int currentPosition = 0;

    public void setItemHalfWidth(float itemHalfWidth) {
        this.itemHalfWidth = itemHalfWidth;
    }


    public void setLeftPadding(float leftPadding) {
        this.leftPadding = leftPadding;
    }

    public PageScrollView(Context context) {
        super(context);
    }

    public PageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
