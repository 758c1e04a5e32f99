/*
 * Debounces clicks: onMultiClick runs only if at least 1500 ms have passed since the last accepted
 * click, e.g. accepted at 1000, ignored at 2000, accepted at 2500.
 */
package com.midarel.lib.ui.common;

import android.view.View;

/**
 * 防止暴力点击
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1500;
    /**
     * Static, so one timestamp is shared by every instance: a click accepted on one view blocks
     * all others for 1500 ms.
     */
    private static long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

}
