/*
 * Pairs a PatternInfo with an isCollect flag. Both are fixed by the constructor and read through
 * getters, with no setters.
 */
package com.midarel.eventbus.event.pattern;

import com.midarel.model.pattern.PatternInfo;

public class FavPatternEvent {

    private boolean isCollect;

    /**
     * The constructor stores the reference it is given, and null is not rejected.
     */
    private PatternInfo info;

    public FavPatternEvent(boolean isCollect,PatternInfo info) {
        this.isCollect = isCollect;
        this.info = info;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public PatternInfo getInfo() {
        return info;
    }
}
