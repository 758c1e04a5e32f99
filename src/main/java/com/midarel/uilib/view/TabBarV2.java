package com.midarel.uilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TabBar variant whose selected title is drawn larger than the others.
 */
public class TabBarV2 extends TabBar {

    public TabBarV2(Context context) {
        this(context, null);
    }

    public TabBarV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, i == selectedPosition ? textSizeSp + 3 : textSizeSp);
            }
        }
    }
}
