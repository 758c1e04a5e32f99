/*
 * Keeps the anchor's stream settings in plain fields and reports changes to the screen through
 * CapturePreviewUi. handleIntent loads the publish params and pushes the initial surface, audio,
 * video and filter states. liveStartStop then flips between living and stopped, and the switch
 * methods toggle single flags. After onDestroy drops the screen, liveStartStop returns early.
 */
package com.midarel.nim.live.capture;

import android.app.Activity;
import android.content.Intent;

import com.netease.vcloud.video.effect.VideoEffect;
import com.midarel.nim.live.model.PublishParam;

/**
 * Anchor's stream settings and start/stop, as chosen in the publish params (intent extra
 * "extra_params"). Camera capture and pushing are a device: with the streaming stand-in nothing is
 * captured or sent, the states go to the screen at once.
 */
public class CapturePreviewController {

    private final Activity activity;
    private CapturePreviewContract.CapturePreviewUi ui;
    /**
     * A default instance, so handleIntent has params to read even when the intent carries no
     * "extra_params".
     */
    private PublishParam publishParam = new PublishParam();
    private boolean living;
    private boolean audioOn;
    private boolean videoOn;
    private boolean frontCamera = true;
    private boolean flashOn;
    private boolean use4G;
    private int zoom;
    private int filterStrength;
    private VideoEffect.FilterType filterType = VideoEffect.FilterType.none;

    public CapturePreviewController(Activity activity, CapturePreviewContract.CapturePreviewUi ui) {
        this.activity = activity;
        this.ui = ui;
    }

    public void handleIntent(Intent intent) {
        PublishParam param = (PublishParam) intent.getSerializableExtra("extra_params");
        if (param != null) {
            publishParam = param;
        }
        // Audio and video are copied from publishParam on every call, so calling again undoes any
        // switchAudio or switchVideo toggles made since.
        audioOn = publishParam.openAudio;
        videoOn = publishParam.openVideo;
        ui.setSurfaceView(publishParam.useFilter);
        ui.setAudioBtnState(audioOn);
        ui.setVideoBtnState(videoOn);
        ui.setFilterSeekBarVisible(publishParam.useFilter);
        ui.checkInitVisible(publishParam);
    }

    /**
     * Starts the stream when stopped, stops it when living.
     */
    public void liveStartStop() {
        if (ui == null) {
            return;
        }
        if (!living) {
            ui.setStartBtnClickable(false);
            ui.onStartInit();
            // living is set before onStartLivingFinished, so the screen already sees the started
            // state when that callback runs.
            living = true;
            ui.onStartLivingFinished();
            ui.setStartBtnClickable(true);
        } else {
            living = false;
            ui.onStopLivingFinished();
        }
    }

    public void tryToStopLivingStreaming() {
        // This only stops a stream. When already stopped nothing happens, so this call never
        // starts one.
        if (living) {
            liveStartStop();
        }
    }

    public void canUse4GNetwork(boolean canUse) {
        use4G = canUse;
    }

    public void switchAudio() {
        audioOn = !audioOn;
        ui.setAudioBtnState(audioOn);
    }

    public void switchVideo() {
        videoOn = !videoOn;
        ui.setVideoBtnState(videoOn);
    }

    public void switchCam() {
        frontCamera = !frontCamera;
    }

    public void switchFlash() {
        flashOn = !flashOn;
    }

    public void switchFilterTo(VideoEffect.FilterType type) {
        filterType = type;
        // The seek bar shows for any filter except none. Switching back to none hides it, but
        // filterStrength keeps its last value.
        ui.setFilterSeekBarVisible(type != VideoEffect.FilterType.none);
    }

    public void setFilterStrength(int strength) {
        filterStrength = strength;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // With ui null, liveStartStop and tryToStopLivingStreaming no longer call into the screen.
        ui = null;
    }
}
