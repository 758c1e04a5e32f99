/*
 * Holds the base viewer count and viewing factor returned for a live room; both ints read as 0
 * when never set.
 */
package com.midarel.nim.live.manager;

public class PersonNumInfo {

    // 基础人数
    private int baseViewer;
    // 系数
    private int viewingFactor;

    public int getBaseViewer() {
        return baseViewer;
    }

    public void setBaseViewer(int baseViewer) {
        this.baseViewer = baseViewer;
    }

    public int getViewingFactor() {
        return viewingFactor;
    }

    public void setViewingFactor(int viewingFactor) {
        this.viewingFactor = viewingFactor;
    }
}
