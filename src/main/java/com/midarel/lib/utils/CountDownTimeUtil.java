/*
 * Runs a 60-second countdown on a "get code" TextView. runTimer disables the view and rewrites its
 * text each second. When the countdown finishes or cancel is called, end puts back the text
 * captured at construction, enables the view and calls the finish listener. The ticking flag keeps
 * cancel from restoring twice.
 */
package com.midarel.lib.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second countdown shown on a "get code" button, which is disabled while it runs and gets its
 * text back when the countdown ends or is cancelled.
 */
public class CountDownTimeUtil {
    private static final long TOTAL = 60 * 1000L;

    private final TextView textView;
    /**
     * Captured once in the constructor, so text set on the view later is replaced by this on end.
     */
    private final CharSequence originText;
    private CountDownTimer timer;
    private boolean ticking;
    private FinishListener finishListener;

    public CountDownTimeUtil(TextView textView) {
        this.textView = textView;
        this.originText = textView.getText();
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public boolean isTicking() {
        return ticking;
    }

    public void runTimer() {
        // A running countdown is stopped first, so two timers never write to the view at once.
        cancelTimer();
        ticking = true;
        textView.setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, e.g. 59,999 ms shows "59s".
                textView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                end();
            }
        };
        timer.start();
    }

    public void cancel() {
        cancelTimer();
        // Only a running countdown is ended, so cancel while idle neither touches the view nor
        // calls the listener.
        if (ticking) {
            end();
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            // Nulling the timer lets a later cancelTimer skip it.
            timer.cancel();
            timer = null;
        }
    }

    private void end() {
        ticking = false;
        textView.setText(originText);
        textView.setEnabled(true);
        // The listener is called both when the countdown ends on its own and when it is cancelled.
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}
