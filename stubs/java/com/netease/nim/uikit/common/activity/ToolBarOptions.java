// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    public int titleId;
    public String titleString;
    public int logoId;
    public int navigateId;
    public boolean isNeedNavigate = true;
}
