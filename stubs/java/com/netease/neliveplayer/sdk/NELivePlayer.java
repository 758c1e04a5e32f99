// Stand-in for the NetEase live/VOD player SDK (com.netease.neliveplayer). No video is decoded (native decoder, a device): the player only reports its states to the observers.
package com.netease.neliveplayer.sdk;

public abstract class NELivePlayer {
    public interface OnSupportDecodeListener {
        /** Whether hardware decoding is available. */
        void onSupportDecode(boolean isSupport);
    }
}
