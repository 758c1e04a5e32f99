package com.midarel.uilib.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title-and-menu variant of TncToolBar used by the plain title screens.
 */
public class TncToolBar2 extends TncToolBar {

    public TncToolBar2(Context context) {
        super(context);
    }

    public TncToolBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TncToolBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
