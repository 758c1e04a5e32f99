package com.lanmelia.base.ui.detail.decoration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout of the shop home page (app bar over the shop's web content).
 */
public class MyCoordinatorLayout extends CoordinatorLayout {

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
