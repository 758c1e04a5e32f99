// Stand-in for the NetEase live/VOD player SDK (com.netease.neliveplayer). No video is decoded (native decoder, a device): the player only reports its states to the observers.
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

public interface LivePlayerObserver {
    void onPreparing();

    void onPrepared(MediaInfo mediaInfo);

    void onError(int code, int extra);

    void onFirstVideoRendered();

    void onFirstAudioRendered();

    void onBufferingStart();

    void onBufferingEnd();

    void onBuffering(int percent);

    void onVideoDecoderOpen(int value);

    void onStateChanged(StateInfo stateInfo);

    void onHttpResponseInfo(int code, String header);
}
