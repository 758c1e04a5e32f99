package com.midarel.lib.ui.common;

import android.view.View;

/**
 * Lets at most one click per second through to onMultiClick.
 */
public abstract class MultiClickOneSecListener implements View.OnClickListener {
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
