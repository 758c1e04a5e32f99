// Stand-in for the NetEase live/VOD player SDK (com.netease.neliveplayer). No video is decoded (native decoder, a device): the player only reports its states to the observers.
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

/** On-demand player: adds position and seeking (the position does not advance without decoding). */
public class VodPlayer extends LivePlayer {
    private long position;

    VodPlayer(String url, VideoOptions options) {
        super(url, options);
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Unknown without decoding: 0. */
    public long getDuration() {
        return 0;
    }

    public void seekTo(long msec) {
        position = msec;
        post(o -> {
            if (o instanceof VodPlayerObserver) {
                ((VodPlayerObserver) o).onSeekCompleted();
            }
        });
    }
}
