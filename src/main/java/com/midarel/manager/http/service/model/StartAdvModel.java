/*
 * Serializable holder for a single StartAdvInfo kept in newAdv, read and written only through the
 * getter and setter.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.main.StartAdvInfo;

import java.io.Serializable;

public class StartAdvModel implements Serializable {
    private StartAdvInfo newAdv;

    public StartAdvInfo getNewAdv() {
        return newAdv;
    }

    public void setNewAdv(StartAdvInfo newAdv) {
        this.newAdv = newAdv;
    }
}
