// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String who = revokeAccount != null && revokeAccount.equals(NimUIKit.getAccount())
                ? "你" : "\"" + UserInfoHelper.getUserDisplayName(revokeAccount) + "\"";
        return who + "撤回了一条消息";
    }
}
