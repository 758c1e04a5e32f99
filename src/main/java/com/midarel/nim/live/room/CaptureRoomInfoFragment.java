/*
 * Adds a running elapsed-time clock to the room info panel. getInstance stores the room name and
 * logo under the keys roomName and compLogo. showTimeTick reveals the time row and starts a Timer
 * that formats the time since the call as HH:MM:SS. onDestroy cancels that Timer.
 */
package com.midarel.nim.live.room;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.application.MyApplication;
import com.midarel.nimbase.R;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class CaptureRoomInfoFragment extends QfcRoomInfoFragment {


    public static CaptureRoomInfoFragment getInstance(String roomName , String compLogo){
        CaptureRoomInfoFragment captureRoomInfoFragment = new CaptureRoomInfoFragment();
        Bundle args = new Bundle();
        args.putString("roomName" , roomName);
        args.putString("compLogo" , compLogo);
        captureRoomInfoFragment.setArguments(args);
        return captureRoomInfoFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.live_fragment_capture_room_info;
    }
    /**
     * Set on each showTimeTick call, so the clock restarts from zero rather than continuing.
     */
    private long startTime;
    private Timer timer;

    public void showTimeTick(){
        rootView.findViewById(R.id.ll_time).setVisibility(View.VISIBLE);
        final TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // shown duration does not jump when the user changes the time.
        startTime  = SystemClock.elapsedRealtime();
        // Runs at once and then every 1000 ms on the Timer's own thread, so the first text shown
        // is 00:00:00. Every call replaces the previous Timer.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long currentTime = SystemClock.elapsedRealtime();
                long totalTime = currentTime - startTime;
                totalTime /= 1000;
                // Whole seconds are split into parts. For example, 3725 s gives 3725/3600 = 1
                // hour, (3725 % 3600)/60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05.
                // Because of the "00" pattern, a value of 100 hours or more simply prints more
                // digits.
                int hour = (int) (totalTime / 3600);
                int minute = (int) ((totalTime % 3600)/ 60);
                int second = (int) (totalTime % 60);
                DecimalFormat decimalFormat = new DecimalFormat("00");
                final String timeFormat = decimalFormat.format(hour) + ":" + decimalFormat.format(minute) + ":" + decimalFormat.format(second);

                // The text is set through MyApplication.runUi rather than directly from the Timer
                // thread.
                MyApplication.runUi(new Runnable() {
                    @Override
                    public void run() {
                        tvTime.setText(timeFormat);
                    }
                });
            }
        },0,1000);
    }

    @Override
    public void onDestroy() {
        // Cancelling and clearing the Timer stops ticks from trying to update the view after the
        // fragment is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

}
