// Stand-in for the NetEase live/VOD player SDK (com.netease.neliveplayer). No video is decoded (native decoder, a device): the player only reports its states to the observers.
package com.netease.neliveplayer.proxy.config;

/** Private (vendor-internal) player settings; none are used here. */
public class NEPlayerConfig {
}
