/*
 * Holds an IMInfo and a list of like words, with a check for an absent or empty list.
 */
package com.midarel.model.main;

import com.midarel.model.im.IMInfo;

import java.util.List;

public class UserInitInfo {

    private IMInfo im;

    private List<String> likewords;

    public List<String> getLikewords() {
        return likewords;
    }

    public void setLikewords(List<String> likewords) {
        this.likewords = likewords;
    }

    public boolean isLikeWordEmpty(){
        // Returns true for both a null list and an empty one, so callers need only this one check.
        return likewords == null || likewords.size() == 0;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }
}
