/*
 * Subclasses TncToolBar, passing the three standard View constructors straight through and adding
 * no behavior, so SimpleTitleGreyFragment treats it as a TncToolBar.
 */
package com.midarel.lib.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.midarel.uilib.view.TncToolBar;

public class SkinTncToolBar extends TncToolBar {
    public SkinTncToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SkinTncToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinTncToolBar(Context context) {
        super(context);
    }
}
