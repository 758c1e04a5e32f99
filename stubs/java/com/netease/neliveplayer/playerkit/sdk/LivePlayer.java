// Stand-in for the NetEase live/VOD player SDK (com.netease.neliveplayer). No video is decoded (native decoder, a device): the player only reports its states to the observers.
package com.netease.neliveplayer.playerkit.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Player of one URL. start(): preparing, prepared, first frame rendered, playing (an empty URL
 * reports onError instead); pause/stop report a state change. Events arrive on the main thread.
 */
public class LivePlayer {
    public static final int ERROR_NO_URL = -10001;

    protected final String url;
    protected final VideoOptions options;
    protected final List<LivePlayerObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared;
    private boolean playing;
    private boolean mute;
    private boolean pausedByStop;
    private VideoScaleMode scaleMode = VideoScaleMode.FIT;
    private AdvanceTextureView renderView;

    LivePlayer(String url, VideoOptions options) {
        this.url = url;
        this.options = options;
    }

    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void setupRenderView(AdvanceTextureView view, VideoScaleMode mode) {
        renderView = view;
        scaleMode = mode;
    }

    public void setVideoScaleMode(VideoScaleMode mode) {
        scaleMode = mode;
    }

    public void start() {
        if (TextUtils.isEmpty(url)) {
            post(o -> o.onError(ERROR_NO_URL, 0));
            return;
        }
        if (!prepared) {
            prepared = true;
            post(LivePlayerObserver::onPreparing);
            post(o -> o.onPrepared(new MediaInfo(url)));
            post(LivePlayerObserver::onFirstVideoRendered);
        }
        playing = true;
        post(o -> o.onStateChanged(new StateInfo(0)));
    }

    public void pause() {
        playing = false;
        post(o -> o.onStateChanged(new StateInfo(0)));
    }

    public void stop() {
        playing = false;
        prepared = false;
        post(o -> o.onStateChanged(new StateInfo(0)));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Back in front: resumes what onActivityStop paused. */
    public void onActivityResume(boolean isPlayLongTimeBackground) {
        if (pausedByStop) {
            pausedByStop = false;
            start();
        }
    }

    /** Screen hidden: pauses unless it may play in the background. */
    public void onActivityStop(boolean isPlayLongTimeBackground) {
        if (playing && !isPlayLongTimeBackground) {
            pause();
            pausedByStop = true;
        }
    }

    protected interface Event {
        void send(LivePlayerObserver observer);
    }

    protected void post(final Event event) {
        handler.post(() -> {
            for (LivePlayerObserver o : observers) {
                event.send(o);
            }
        });
    }
}
