/*
 * Declares one contract: implementers return an image address as a string.
 */
package com.midarel.model.main;

public interface BaseBannerModule {
    String getImgUrl();
}
