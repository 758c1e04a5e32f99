// Stand-in for the NetEase live/VOD player SDK (com.netease.neliveplayer). No video is decoded (native decoder, a device): the player only reports its states to the observers.
package com.netease.neliveplayer.playerkit.sdk;

public interface VodPlayerObserver extends LivePlayerObserver {
    void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition);

    void onSeekCompleted();

    void onCompletion();

    void onAudioVideoUnsync();

    void onNetStateBad();

    void onDecryption(int ret);
}
