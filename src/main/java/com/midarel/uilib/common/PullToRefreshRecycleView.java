package com.midarel.uilib.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The uilib name of the lib PullToRefreshRecycleView, kept for the layouts that use it.
 */
public class PullToRefreshRecycleView extends com.midarel.lib.ui.widget.PullToRefreshRecycleView {

    public PullToRefreshRecycleView(Context context) {
        super(context);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
