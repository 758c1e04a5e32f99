/*
 * Extends VideoInfo with one extra field, a LiveRoomBean, which is stored and returned as given
 * next to the inherited video data.
 */
package com.midarel.model.live;

public class LiveAndVideoInfo extends VideoInfo {

    private LiveRoomBean livePlayerDetailView;

    public LiveRoomBean getLivePlayerDetailView() {
        return livePlayerDetailView;
    }

    public void setLivePlayerDetailView(LiveRoomBean livePlayerDetailView) {
        this.livePlayerDetailView = livePlayerDetailView;
    }

}
