package com.midarel.nim.live.model;

/**
 * Posted when the viewer taps follow/unfollow on a live room's company.
 */
public class FavorEvent {

    private String compId;
    private boolean love;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public boolean isLove() {
        return love;
    }

    public void setLove(boolean love) {
        this.love = love;
    }
}
