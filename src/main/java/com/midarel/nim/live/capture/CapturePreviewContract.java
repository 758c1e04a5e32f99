/*
 * Declares the callbacks a capture screen implements so that CapturePreviewController can drive
 * it: which preview surface to use, audio, video and start button states, filter seek bar
 * visibility, and the start and stop steps of the stream.
 */
package com.midarel.nim.live.capture;

import android.view.View;

import com.midarel.nim.live.model.PublishParam;

/**
 * What the anchor's capture screen shows for the states CapturePreviewController reports.
 */
public interface CapturePreviewContract {

    interface CapturePreviewUi {
        void setSurfaceView(boolean isFilter);

        View getDisplaySurfaceView(boolean isFilter);

        void setPreviewSize(boolean isFilter, int width, int height);

        void checkInitVisible(PublishParam param);

        /**
         * On a start, the controller calls setStartBtnClickable(false), then onStartInit and
         * onStartLivingFinished, then setStartBtnClickable(true), in that order.
         */
        void setStartBtnClickable(boolean clickable);

        void onStartInit();

        void onStartLivingFinished();

        void onStopLivingFinished();

        void onDisconnect();

        void normalFinish();

        void setAudioBtnState(boolean opened);

        void setVideoBtnState(boolean opened);

        void setFilterSeekBarVisible(boolean visible);

        void showAudioAnimate(boolean shown);

        void onAudioPermissionError();

        void onCameraPermissionError();
    }
}
