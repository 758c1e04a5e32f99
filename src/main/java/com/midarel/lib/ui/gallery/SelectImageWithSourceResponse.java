package com.midarel.lib.ui.gallery;

/**
 * Receives the paths of the pictures picked and where they came from (camera or album).
 */
public interface SelectImageWithSourceResponse {
    void setSelectImages(String[] images, String source);
}
