// Stand-in for the NetEase live/VOD player SDK (com.netease.neliveplayer). No video is decoded (native decoder, a device): the player only reports its states to the observers.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;

public class SDKOptions {
    public NEPlayerConfig privateConfig;
    public NELivePlayer.OnSupportDecodeListener supportDecodeListener;
}
