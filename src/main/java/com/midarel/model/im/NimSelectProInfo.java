package com.midarel.model.im;

/**
 * A product in a pick list: the product plus whether it is picked.
 */
public class NimSelectProInfo extends NimProInfo {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
