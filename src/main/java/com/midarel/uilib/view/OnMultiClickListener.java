package com.midarel.uilib.view;

import android.view.View;

/**
 * Click listener that drops clicks arriving within the delay (ms) of the last accepted one.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    private final int delay;
    private long lastClickTime;

    public OnMultiClickListener() {
        this(1000);
    }

    public OnMultiClickListener(int delay) {
        this.delay = delay;
    }

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= delay) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
