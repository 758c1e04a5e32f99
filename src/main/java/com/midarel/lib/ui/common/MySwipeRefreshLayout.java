package com.midarel.lib.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.midarel.lib.ui.widget.VerticalSwipeRefreshLayout;

/**
 * Pull-down refresh of the main tabs; horizontal drags go to the banners inside.
 */
public class MySwipeRefreshLayout extends VerticalSwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
