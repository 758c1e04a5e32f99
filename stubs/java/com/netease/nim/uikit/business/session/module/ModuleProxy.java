// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** What the session parts (input panel, actions) need from the chat screen. */
public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);
}
