package com.midarel.nimbase.model;

/**
 * The "nim_type" tag in an audio/video call's extend message ("app", "exhibition" ...).
 */
public class NimTypeInfo {

    private String nim_type;

    public String getNim_type() {
        return nim_type;
    }

    public void setNim_type(String nim_type) {
        this.nim_type = nim_type;
    }
}
